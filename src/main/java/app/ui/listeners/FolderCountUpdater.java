package app.ui.listeners;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;

public class FolderCountUpdater implements Runnable {
    public final Folder_Photo_Activity activity;
    public final int pageIndexField;
    public final int index;

    public FolderCountUpdater(Folder_Photo_Activity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndexField = pageIndex;
        this.index = pageIndex;
    }

    @Override
    public final void run() {
        int i = index;
        activity.countText.setText(new StringBuilder().append(i < 10 ? "0" : "").append(i).append("/").append(Folder_Photo_Activity.displayedImages.size()).toString());
    }
}
