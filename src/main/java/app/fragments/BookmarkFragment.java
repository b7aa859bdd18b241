/*
 * Lists the bookmarks stored by DatabaseHelper; PageListFragment shows them, and this class only
 * picks the query.
 */
package app.fragments;

import com.photochupanewala.apps.Util.DatabaseHelper;

import app.ui.model.WebPage;

import java.util.List;

public class BookmarkFragment extends PageListFragment {

    @Override
    public List<WebPage> readPages(DatabaseHelper database) {
        return database.getBookmarks();
    }
}
