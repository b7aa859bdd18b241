/*
 * Runs Drive file queries and uploads as Play Services Tasks on one background thread. Each
 * instance builds its Drive client once, from the last signed-in Google account. With no account
 * the credential is null, and requests carry no authorisation. The executor is static and
 * single-threaded, so tasks from every instance run one at a time, in the order they were
 * submitted.
 */
package app.ui.util;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.Prefrancemanager;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Backs photos up to Google Drive through its v3 REST API, at the address of the "drive_url"
 * setting (Google's by default), with the signed-in Google account's credential where there is one.
 */
public class DriveUploader {
    /**
     * Shared by all instances, so Drive calls never overlap and always run off the main thread.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private final Drive drive;

    public DriveUploader(Context context) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        GoogleAccountCredential credential = null;
        if (account != null) {
            // DRIVE_FILE limits access to files that this app created or opened.
            credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton(DriveScopes.DRIVE_FILE))
                    .setSelectedAccount(account.getAccount());
        }
        drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setRootUrl(Prefrancemanager.sharedPreferences.getString("drive_url", Drive.DEFAULT_ROOT_URL))
                .setApplicationName(context.getString(R.string.app_name))
                .build();
    }

    /** Whether the folder already holds a file of this name. */
    public Task<Boolean> fileExists(String name, String folderId) {
        // Single quotes in the name are escaped with a backslash. For example, it's.jpg becomes
        // name = 'it\'s.jpg'. Trashed files are excluded, so a file that is only in the trash
        // counts as absent.
        String query = "name = '" + name.replace("'", "\\'") + "' and '" + folderId + "' in parents and trashed = false";
        // Only the first page of results is read; any match makes the answer true.
        return Tasks.call(executor, () -> !drive.files().list().setQ(query).execute().getFiles().isEmpty());
    }

    /** Uploads the file at path into the folder; the task gives the new file's id. */
    public Task<String> uploadFile(String name, String path, String folderId) {
        return Tasks.call(executor, () -> {
            File metadata = new File().setName(name).setParents(Collections.singletonList(folderId));
            // The file is read from disk when the task runs, not when uploadFile is called. A file
            // missing at that time fails the task.
            Drive.Files.Create create = drive.files().create(metadata, new FileContent(null, new java.io.File(path)));
            // One multipart request; photos are compressed already, so they are sent without gzip.
            create.getMediaHttpUploader().setDirectUploadEnabled(true);
            create.setDisableGZipContent(true);
            // Errors thrown here fail the returned task and do not reach the caller directly.
            return create.execute().getId();
        });
    }
}
