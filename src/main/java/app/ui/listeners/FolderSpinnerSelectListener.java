/*
 * Filters the folder photo screen when a spinner entry is picked. Position 0 shows every loaded
 * image. Any other position collects the images whose folder equals the folder name at that
 * position and shows only those. It depends on the spinner adapter being built over folderNames,
 * so that spinner positions and list indices match.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;

public class FolderSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Folder_Photo_Activity activity;

    public FolderSpinnerSelectListener(Folder_Photo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position != 0) {
            // The shared filteredImages list is cleared and refilled on every selection, so
            // results never accumulate across picks.
            activity.filteredImages.clear();
            for (int i = 0; i < activity.allImages.size(); i++) {
                // An exact string match on the folder name is used. Images whose folder is null
                // never match a named entry.
                if (activity.allImages.get(i).folder != null && activity.allImages.get(i).folder.equals(activity.folderNames.get(position))) {
                    activity.filteredImages.add(activity.allImages.get(i));
                }
            }
            activity.showImages(activity.filteredImages);
        } else {
            // Position 0 is the "All Images" entry that FolderImageLoader places first.
            activity.showImages(activity.allImages);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
