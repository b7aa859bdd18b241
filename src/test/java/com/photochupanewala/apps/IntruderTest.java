/*
 * Tests Intruder_Activity's selfie list and its delete flow. open writes empty files into the
 * intruder folder path App set, then builds the screen. delete enters selection mode with a long
 * press, taps the named items, confirms the dialog and drains the main looper. Results are checked
 * in both folders, the Delete_Data table and the screen's selection views.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.photochupanewala.apps.Activity.Home.Intruder_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.constants.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class IntruderTest {

    private Intruder_Activity open(String... names) throws Exception {
        // App only sets the path, so the folder is created here.
        new File(AppConstants.intruderFolder).mkdirs();
        for (String name : names) {
            new File(AppConstants.intruderFolder, name).createNewFile();
        }
        return Robolectric.buildActivity(Intruder_Activity.class).setup().get();
    }

    /** Long-presses a thumbnail, taps the named selfies, and confirms Delete. */
    private void delete(Intruder_Activity activity, String... names) {
        activity.contentView.getChildAt(0).performLongClick();
        assertTrue(Intruder_Activity.selectMenuItem.isVisible());
        // An item is tapped when its name appears anywhere in the names joined with "/"; child i
        // must show items.get(i).
        for (int i = activity.items.size() - 1; i >= 0; i--) {
            if (String.join("/", names).contains(activity.items.get(i).name)) {
                activity.contentView.getChildAt(i).performClick();
            }
        }
        activity.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted work from the delete run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletingTwoOfThreeMovesAndRecordsThem() throws Exception {
        Intruder_Activity activity = open("a.jpg", "it's.jpg", "c.jpg");
        delete(activity, "a.jpg", "it's.jpg");
        // Deleted selfies are moved into the deleted folder, not just removed.
        assertTrue(new File(AppConstants.deletedFolder, "it's.jpg").exists());
        assertFalse(new File(AppConstants.intruderFolder, "a.jpg").exists());
        assertEquals("c.jpg", activity.items.get(0).name);
        assertEquals(1, activity.items.size());
        // There is one Delete_Data row per deleted file, sorted by name so "a.jpg" comes before
        // "it@#s.jpg".
        try (Cursor rows = activity.database.getReadableDatabase().rawQuery("SELECT delete_name FROM Delete_Data ORDER BY delete_name", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToLast();
            // The apostrophe in it's.jpg is stored as "@#", giving it@#s.jpg.
            assertEquals("it@#s.jpg", rows.getString(0));
        }
        // The selection is cleared after the delete, and the empty view stays hidden while c.jpg
        // remains.
        assertTrue(Intruder_Activity.selectedItems.isEmpty());
        assertEquals(View.GONE, Intruder_Activity.selectionBar.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }

    @Test
    public void deletingTheLastShowsTheEmptyView() throws Exception {
        Intruder_Activity activity = open("a.jpg");
        delete(activity, "a.jpg");
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.contentView.getVisibility());
    }

    @Test
    public void openingWithNoSelfiesShowsTheDialogAndCloseFinishes() throws Exception {
        Intruder_Activity activity = open();
        // With no files the screen opens a dialog, and its yes button closes the screen.
        assertTrue(activity.dialog.isShowing());
        activity.dialog.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
