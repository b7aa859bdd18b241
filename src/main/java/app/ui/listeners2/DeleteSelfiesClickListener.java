/*
 * Click handler for deleting selected intruder photos. After confirmation it walks the activity's
 * static selectedItems, moving each file into AppConstants.deletedFolder, logging a Delete_Data
 * row and dropping the entry from the activity's items list. It then clears the selection, ends
 * selection mode in both the activity and IntruderAdapter, hides the selection bar and select menu
 * item, and shows either the content view or the empty view depending on what remains. Cancel only
 * dismisses the dialog.
 */
package app.ui.listeners2;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.adapters.IntruderAdapter;
import app.constants.AppConstants;
import com.photochupanewala.apps.Activity.Home.Intruder_Activity;
import com.photochupanewala.apps.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Shows a confirmation dialog and, on delete, moves each selected
 * photo to the deleted folder, records it in the database, removes
 * it from the list, and resets the selection UI.
 */
public class DeleteSelfiesClickListener implements View.OnClickListener {

    public final Intruder_Activity activity;

    public DeleteSelfiesClickListener(Intruder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("Delete");
        dialog.setMessage("Are you sure,you want to delete this selfies?");
        DialogInterface.OnClickListener positive = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                // Each selected item is handled on its own. If moveFile throws, that item stays in
                // items, gets no database row, and a failure toast is shown.
                for (int i = 0; i < Intruder_Activity.selectedItems.size(); i++) {
                    File file = new File(Intruder_Activity.selectedItems.get(i).path);
                    try {
                        // The target keeps the item's own file name inside the deleted folder: the
                        // folder path, a slash, then the photo name.
                        activity.moveFile(file, new File(AppConstants.deletedFolder + "/" + Intruder_Activity.selectedItems.get(i).name));
                        Calendar calendar = Calendar.getInstance();
                        String name = Intruder_Activity.selectedItems.get(i).name;
                        // Slash-separated day/month/year, unlike the dashed format in the History
                        // table.
                        String date = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
                        SQLiteDatabase writableDatabase = activity.database.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        // Single quotes in the name are replaced by "@#", so a'b is stored as
                        // a@#b; anything matching against delete_name sees the replaced form.
                        contentValues.put("delete_name", name.replace("'", "@#"));
                        contentValues.put("delete_date", date);
                        writableDatabase.insert("Delete_Data", null, contentValues);
                        // A writable handle is opened and closed for each item rather than once
                        // for the whole loop.
                        writableDatabase.close();
                        // selectedItems is not changed inside the loop, so index i stays valid.
                        // The removal finds the entry in items by equality with the selected
                        // object.
                        activity.items.remove(Intruder_Activity.selectedItems.get(i));
                        // A toast is shown per item, so deleting five photos queues five toasts.
                        Toast.makeText(activity, "Successful deleted", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Delete failed", Toast.LENGTH_SHORT).show();
                    }
                }
                // The selection is cleared for every item, including failed ones, so a photo whose
                // move failed stays in the list but is no longer selected.
                Intruder_Activity.selectedItems.clear();
                activity.adapter.notifyDataSetChanged();
                Intruder_Activity.selectionBar.setVisibility(View.GONE);
                IntruderAdapter.selectionMode = false;
                Intruder_Activity.selectionMode = false;
                Intruder_Activity.selectMenuItem.setVisible(false);
                // The select icon is reset to the unselected drawable while the item is hidden.
                Intruder_Activity.selectMenuItem.setIcon(activity.getResources().getDrawable(R.drawable.iv_unselect));
                // The decision uses the items left after removal: zero remaining shows the empty
                // view.
                if (activity.items.size() > 0) {
                    activity.contentView.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                } else {
                    activity.contentView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
                dialogInterface.dismiss();
            }
        };
        dialog.setPositiveButton("Delete", positive);
        DialogInterface.OnClickListener negative = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        };
        dialog.setNegativeButton("cancel", negative);
        dialog.create().show();
    }
}
