/*
 * Shows the selfies of an Intruder_Activity as a grid of cropped thumbnails and runs its selection
 * mode. Count and binding both read the activity's items list, so that list must be filled before
 * the adapter is set. A long press turns selection mode on here and in the activity, and shows the
 * activity's selection bar and menu item, which must already exist. After that, taps toggle a
 * selfie in the activity's shared selectedItems list and rebind the cell so its dimming follows.
 */
package app.adapters;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.photochupanewala.apps.Activity.Home.Intruder_Activity;
import com.photochupanewala.apps.R;

import app.ui.model.Selfie;

public class IntruderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by a long press and cleared by the activity's onCreate; taps change the selection only
     * while it is true.
     */
    public static boolean selectionMode;
    private final Intruder_Activity activity;

    public IntruderAdapter(Intruder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(thumbnail) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Selfie selfie = activity.items.get(position);
        ImageView thumbnail = (ImageView) holder.itemView;
        // Each bind decodes the whole file again; an unreadable file gives a null bitmap and an
        // empty cell.
        thumbnail.setImageBitmap(BitmapFactory.decodeFile(selfie.path));
        thumbnail.setAlpha(Intruder_Activity.selectedItems.contains(selfie) ? 0.5f : 1f);
        thumbnail.setOnLongClickListener(v -> {
            selectionMode = true;
            Intruder_Activity.selectionMode = true;
            Intruder_Activity.selectionBar.setVisibility(View.VISIBLE);
            Intruder_Activity.selectMenuItem.setIcon(R.drawable.iv_unselect).setVisible(true);
            return true;
        });
        thumbnail.setOnClickListener(v -> {
            if (selectionMode) {
                // remove returns false when the selfie was not picked, so one tap toggles it.
                // Selfie has no equals, so only the same object matches.
                if (!Intruder_Activity.selectedItems.remove(selfie)) {
                    Intruder_Activity.selectedItems.add(selfie);
                }
                // The holder's current position is used, because rows may have moved since this
                // bind.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }
}
