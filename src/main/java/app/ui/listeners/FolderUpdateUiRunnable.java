/*
 * Runs on the UI thread after FolderImageLoader finishes. It hides the loading view and then
 * switches between the populated state and the empty state. In the populated state it fills the
 * folder spinner from folderNames. Finally it always displays the full image list.
 */
package app.ui.listeners;

import android.view.View;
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
        activity.loadingView.setVisibility(View.GONE);
        // When at least one image was found, the spinner and action bar are shown and the empty
        // view is hidden. Zero images reverses all three.
        if (activity.allImages.size() > 0) {
            activity.folderSpinner.setVisibility(View.VISIBLE);
            Folder_Photo_Activity.actionLayout.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);
            // The adapter wraps folderNames itself, so spinner position i is folderNames.get(i),
            // which FolderSpinnerSelectListener depends on.
            ArrayAdapter<String> dataAdapter = new FolderSpinnerAdapter(activity, activity.folderNames);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.folderSpinner.setAdapter(dataAdapter);
        } else {
            activity.folderSpinner.setVisibility(View.GONE);
            Folder_Photo_Activity.actionLayout.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
        // The full list is shown even when it is empty, so the grid is reset in both branches.
        activity.showImages(activity.allImages);
    }
}
