/*
 * Scans the device's MediaStore images and rebuilds the activity's image list and folder-name
 * list, then hands off to FolderUpdateUiRunnable on the UI thread to show the results. The scan is
 * a blocking query, which is why the UI work is posted back with runOnUiThread rather than done
 * here. The folder list it builds has the fixed "All Images" entry first, followed by every
 * distinct bucket name in the order first seen. FolderSpinnerSelectListener relies on that layout.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;

import app.ui.model.FolderImage;

import java.io.File;

public class FolderImageLoader implements Runnable {
    public final Folder_Photo_Activity activity;

    public FolderImageLoader(Folder_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both lists are cleared first, so running the loader again replaces earlier results
        // instead of appending to them.
        activity.allImages.clear();
        activity.folderNames.clear();
        // Index 0 is reserved for the show-everything entry. The spinner listener treats position
        // 0 specially and never filters on this text.
        activity.folderNames.add("All Images");

        String[] PROJECTION = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.Media.DATE_ADDED};
        ContentResolver contentResolver = activity.getContentResolver();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // The newest images come first, because the rows are sorted by date taken, descending.
        Cursor imageCursor = contentResolver.query(imageUri, PROJECTION, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        if (imageCursor != null) {
            File imageFile = null;
            while (imageCursor.moveToNext()) {
                String absolutePathOfImage = imageCursor.getString(imageCursor.getColumnIndex(PROJECTION[0]));
                String fileTitle = imageCursor.getString(imageCursor.getColumnIndex(PROJECTION[1]));
                // A missing title becomes an empty string, so the title stored on each FolderImage
                // is never null.
                if (fileTitle == null)
                    fileTitle = "";

                String fileModifiedDate = imageCursor.getString(imageCursor.getColumnIndex(PROJECTION[2]));
                String directory = imageCursor.getString(imageCursor.getColumnIndex(PROJECTION[3]));
                // The size is read by column position, not by name. Position 4 is SIZE only
                // because of the PROJECTION order, so reordering that array changes what is read
                // here.
                long fileSize = imageCursor.getLong(4);
                String fileAddedDate = imageCursor.getString(imageCursor.getColumnIndex(PROJECTION[5]));
                try {
                    imageFile = new File(absolutePathOfImage);
                } catch (Exception e) {
                    imageFile = null;
                    e.printStackTrace();
                }
                // Each non-null bucket name is added once. A null directory is never added,
                // although that image can still enter allImages with a null folder.
                if (((activity.folderNames != null && !activity.folderNames.contains(directory)) || activity.folderNames == null) && directory != null) {
                    // Folder names are collected before the file-existence check, so a folder can
                    // be listed even if none of its files exist on disk.
                    activity.folderNames.add(directory);
                }
                // Only rows whose path points to an existing file become FolderImage entries.
                if (imageFile != null && imageFile.exists()) {
                    FolderImage fImg = new FolderImage();
                    fImg.title = fileTitle;
                    fImg.path = absolutePathOfImage;
                    fImg.folder = directory;
                    fImg.size = String.valueOf(fileSize);
                    fImg.dateAdded = fileAddedDate;
                    activity.allImages.add(fImg);
                }
            }
            imageCursor.close();
            // The UI update is posted only when the query returned a cursor. If it returned null,
            // the lists stay cleared apart from "All Images", and no UI update is posted.
            activity.runOnUiThread(new FolderUpdateUiRunnable(activity));
        }


    }


}
