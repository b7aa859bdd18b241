/*
 * A Runnable that writes the "current/total" position label for the folder photo screen. Because
 * it touches a view, it is meant to be posted to the UI thread.
 */
package app.ui.listeners;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;

public class FolderCountUpdater implements Runnable {
    public final Folder_Photo_Activity activity;
    public final int index;

    public FolderCountUpdater(Folder_Photo_Activity activity, int pageIndex) {
        this.activity = activity;
        this.index = pageIndex;
    }

    @Override
    public final void run() {
        // Single-digit indices get a leading zero against the size of the static displayedImages
        // list, for example 7 of 25 gives "07/25" and 12 gives "12/25".
        activity.countText.setText((index < 10 ? "0" : "") + index + "/" + Folder_Photo_Activity.displayedImages.size());
    }
}
