/*
 * Shows the selfies in the intruder folder in a three-column grid and holds the state that
 * IntruderAdapter works with. Static fields hold the selection, the selection bar and the menu
 * item, so the adapter can change them from a click. onCreate clears the selection, lists the
 * folder and sets the adapter. When the folder is empty, it hides the grid and shows a one-button
 * dialog. moveFile moves a file by renaming it.
 */
package com.photochupanewala.apps.Activity.Home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.DatabaseHelper;

import app.adapters.IntruderAdapter;
import app.constants.AppConstants;
import app.ui.listeners2.CloseIntruderClickListener;
import app.ui.listeners2.DeleteSelfiesClickListener;
import app.ui.model.Selfie;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Intruder_Activity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity; onCreate clears it to drop picks from a previous visit.
     */
    public static final List<Selfie> selectedItems = new ArrayList<>();
    public static View selectionBar;
    public static boolean selectionMode;
    public static MenuItem selectMenuItem;
    public final List<Selfie> items = new ArrayList<>();
    public IntruderAdapter adapter;
    public DatabaseHelper database;
    public RecyclerView contentView;
    public View emptyView;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intruder);
        database = new DatabaseHelper(this);
        contentView = findViewById(R.id.contentView);
        emptyView = findViewById(R.id.emptyView);
        selectionBar = findViewById(R.id.selectionBar);
        selectedItems.clear();
        // Both flags are cleared, because IntruderAdapter keeps its own flag and checks that one
        // on taps.
        selectionMode = IntruderAdapter.selectionMode = false;
        // listFiles returns null when the folder is missing or unreadable, and that case counts as
        // no selfies. Files keep the order the file system returns.
        File[] files = new File(AppConstants.intruderFolder).listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(new Selfie(file.getName(), file.getPath()));
            }
        }
        // The items list is full before the adapter is made, because the adapter reads it for its
        // count.
        adapter = new IntruderAdapter(this);
        contentView.setLayoutManager(new GridLayoutManager(this, 3));
        contentView.setAdapter(adapter);
        findViewById(R.id.delete).setOnClickListener(new DeleteSelfiesClickListener(this));
        if (items.isEmpty()) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_confirm);
            ((TextView) dialog.findViewById(R.id.message)).setText("No intruder selfies yet.");
            TextView close = dialog.findViewById(R.id.yes);
            close.setText("Close");
            close.setOnClickListener(new CloseIntruderClickListener(this));
            dialog.findViewById(R.id.no).setVisibility(View.GONE);
            dialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored statically and hidden until a long press in the adapter makes it visible.
        selectMenuItem = menu.add("Select").setIcon(R.drawable.iv_unselect).setVisible(selectionMode);
        selectMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    /** Moves a file, making the target's folder first. */
    public void moveFile(File from, File to) throws IOException {
        // mkdirs does nothing when the folder already exists; any other problem shows up as a
        // failed rename.
        to.getParentFile().mkdirs();
        // renameTo reports failure by returning false, for instance across storage volumes, and
        // that becomes an IOException naming both paths.
        if (!from.renameTo(to)) {
            throw new IOException("Cannot move " + from + " to " + to);
        }
    }
}
