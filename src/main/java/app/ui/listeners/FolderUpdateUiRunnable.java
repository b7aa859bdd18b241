package app.ui.listeners;

import android.widget.ArrayAdapter;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;

import app.ui.adapter.FolderSpinnerAdapter;

public class FolderUpdateUiRunnable implements Runnable {

    public final Folder_Photo_Activity activity;

    public FolderUpdateUiRunnable(Folder_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadingView.setVisibility(8);
        if (activity.allImages.size() > 0) {
            activity.folderSpinner.setVisibility(0);
            Folder_Photo_Activity.actionLayout.setVisibility(0);
            activity.emptyView.setVisibility(8);
            ArrayAdapter<String> dataAdapter = new FolderSpinnerAdapter(activity, activity.folderNames);
            dataAdapter.setDropDownViewResource(17367049);
            activity.folderSpinner.setAdapter(dataAdapter);
        } else {
            activity.folderSpinner.setVisibility(8);
            Folder_Photo_Activity.actionLayout.setVisibility(8);
            activity.emptyView.setVisibility(0);
        }
        activity.showImages(activity.allImages);
    }
}
