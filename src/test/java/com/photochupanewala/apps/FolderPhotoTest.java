/*
 * Gives Folder_Photo_Activity four MediaStore image rows through a provider under the media
 * authority: three rows backed by temp files and one whose file is missing. The tests check folder
 * filtering, selection counting, a single upload to a local DriveServer, and the viewer's title
 * and overlay timeout. open builds the rows and waits for loading to end, and tap clicks a grid
 * cell using a real item view.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.photochupanewala.apps.Activity.Folder_Photo_Activity;
import com.photochupanewala.apps.Activity.Image_Show_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

import server.DriveServer;

@RunWith(RobolectricTestRunner.class)
public class FolderPhotoTest {
    private Folder_Photo_Activity activity;

    /** The device's MediaStore, holding the rows that open() gives it. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so open can fill it before the provider is registered; every query gets this
         * same cursor, whatever its arguments.
         */
        static MatrixCursor rows;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return rows; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Opens the screen on a.jpg and b.jpg in Camera, c.jpg in Screens, and a row whose file is gone. */
    private void open() throws Exception {
        Path dir = Files.createTempDirectory("photos");
        MediaRows.rows = new MatrixCursor(new String[]{Media.DATA, Media.TITLE, Media.DATE_MODIFIED, Media.BUCKET_DISPLAY_NAME, Media.SIZE, Media.DATE_ADDED});
        // Each entry is "name folder". The gone entry gets a path that is never written, so its
        // file doesn't exist.
        for (String photo : new String[]{"a.jpg Camera", "b.jpg Camera", "c.jpg Screens", "gone.jpg Gone"}) {
            String[] nameAndFolder = photo.split(" ");
            // Each real file holds its entry text as content, so an uploaded copy can be compared
            // byte for byte.
            Path file = photo.contains("gone") ? dir.resolve("gone") : Files.writeString(dir.resolve(nameAndFolder[0]), photo);
            // Values follow the projection order: path, title, date modified 1, folder, size 5,
            // date added 1.
            MediaRows.rows.addRow(new Object[]{file, nameAndFolder[0], 1, nameAndFolder[1], 5, 1});
        }
        Robolectric.setupContentProvider(MediaRows.class, "media");
        activity = Robolectric.buildActivity(Folder_Photo_Activity.class).setup().get();
        // Loading finishes asynchronously; the wait ends once the loading view is hidden, with a
        // limit of 10000.
        Wait.until(() -> activity.loadingView.getVisibility() == View.GONE, 10000);
    }

    private void tap(int position) {
        GridView grid = activity.findViewById(R.id.grid);
        // Builds the cell view from the adapter, so the click listener receives a real item view
        // for that position.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void loadsFiltersByFolderAndCountsTheSelection() throws Exception {
        open();
        // Folders follow "All Images" in the order they first appear in the cursor; Gone is listed
        // even though its file is missing.
        assertEquals(Arrays.asList("All Images", "Camera", "Screens", "Gone"), activity.folderNames);
        assertEquals(View.VISIBLE, Folder_Photo_Activity.actionLayout.getVisibility());
        // Spinner position 2 is Screens, which holds only c.jpg.
        activity.folderSpinner.getOnItemSelectedListener().onItemSelected(null, null, 2, 2);
        assertEquals("c.jpg", Folder_Photo_Activity.displayedImages.get(0).title);
        assertEquals(1, Folder_Photo_Activity.displayedImages.size());
        activity.folderSpinner.getOnItemSelectedListener().onItemSelected(null, null, 0, 0);
        tap(0);
        tap(1);
        // Two of three selected gives "02/3". The selected count is padded to two digits, and the
        // total is three although the cursor holds four rows.
        assertEquals("02/3", activity.countText.getText().toString());
        tap(0);
        // Tapping a selected cell again deselects it.
        assertEquals("01/3", activity.countText.getText().toString());
    }

    @Test
    public void uploadLandsInDriveOnceOnly() throws Exception {
        Path drive = Files.createTempDirectory("drive");
        HttpServer server = DriveServer.start(drive);
        Prefrancemanager.editor.putString("drive_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        open();
        tap(0);
        Path photo = Path.of(Folder_Photo_Activity.displayedImages.get(0).path);
        // Expected under root, Prefrancemanager's default drive folder id, with the photo's file
        // name.
        Path stored = drive.resolve("root").resolve(photo.getFileName());
        activity.findViewById(R.id.upload).performClick();
        Wait.until(() -> Files.exists(stored), 10000);
        assertArrayEquals(Files.readAllBytes(photo), Files.readAllBytes(stored));
        // Four bytes that a second upload would overwrite with the photo's content.
        Files.writeString(stored, "kept");
        activity.findViewById(R.id.upload).performClick();
        // A grace period in which an unwanted second write could appear; the test expects it to
        // run out with the length still 4.
        Wait.until(() -> stored.toFile().length() != 4, 2000);
        server.stop(0);
        assertEquals("kept", Files.readString(stored));
    }

    @Test
    public void theViewerShowsAPageTitleAndTheOverlayForThreeSeconds() throws Exception {
        open();
        Image_Show_Activity viewer = Robolectric.buildActivity(Image_Show_Activity.class).setup().get();
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(1, false);
        assertEquals("b.jpg", viewer.getTitle().toString());
        assertEquals(View.VISIBLE, Image_Show_Activity.overlayLayout.getVisibility());
        // Advances the main looper's clock by three seconds so the overlay's delayed hide runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, Image_Show_Activity.overlayLayout.getVisibility());
    }
}
