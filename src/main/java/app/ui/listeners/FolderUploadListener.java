/*
 * A success callback for a Task whose Boolean result says whether the file exists. When the result
 * is false, it logs and uploads the local file under its own name to the Drive folder id held in
 * preferences. It behaves the same as FolderUploadCompleteListener.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.photochupanewala.apps.Activity.Folder_Photo_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;

import app.ui.util.DriveUploader;

import java.io.File;

public class FolderUploadListener implements OnSuccessListener<Boolean> {
    public final File file;
    public final DriveUploader uploader;

    public FolderUploadListener(Folder_Photo_Activity activity, File file, DriveUploader uploader) {
        this.file = file;
        this.uploader = uploader;
    }

    @Override
    public void onSuccess(Boolean exists) {
        if (!exists) {
            Log.d("Data", "onSuccess: ====> Upload " + file.getName());
            // The folder id is looked up when the callback runs, so a change to the stored id
            // affects uploads still pending.
            uploader.uploadFile(file.getName(), file.getPath(), Prefrancemanager.getDriveFolderId());
        }
    }
}
