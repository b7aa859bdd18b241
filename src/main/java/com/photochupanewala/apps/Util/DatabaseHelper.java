/*
 * Owns the vault.db SQLite file with History, Bookmark and Delete_Data tables, and reads bookmark
 * and history rows as WebPage lists through one shared cursor loop.
 */
package com.photochupanewala.apps.Util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.model.WebPage;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Schema version 1; onCreate runs only when vault.db doesn't exist yet on the device.
        super(context, "vault.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary keys or unique constraints, so callers must keep rows from being duplicated.
        db.execSQL("CREATE TABLE History (history_name TEXT, history_url TEXT, history_image TEXT, history_date TEXT)");
        db.execSQL("CREATE TABLE Bookmark (bookmark_name TEXT, bookmark_url TEXT)");
        db.execSQL("CREATE TABLE Delete_Data (delete_name TEXT, delete_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<WebPage> getBookmarks() {
        return readPages("SELECT bookmark_name, bookmark_url FROM Bookmark");
    }

    public List<WebPage> getHistory() {
        // Orders by the implicit rowid descending, so the most recently inserted visit comes
        // first.
        return readPages("SELECT history_name, history_url FROM History ORDER BY rowid DESC");
    }

    /**
     * Each query must select the name column first and the url second. Rows come back in cursor
     * order, and the cursor is closed whether the loop ends or throws.
     */
    private List<WebPage> readPages(String query) {
        List<WebPage> pages = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                pages.add(new WebPage(cursor.getString(0), cursor.getString(1)));
            }
        }
        return pages;
    }
}
