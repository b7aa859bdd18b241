/*
 * Base for fragments that show stored web pages as a plain list: each subclass chooses which pages
 * to read, and the base reads them once when the view is made.
 */
package app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import com.photochupanewala.apps.Util.DatabaseHelper;

import app.ui.model.WebPage;

import java.util.List;

public abstract class PageListFragment extends ListFragment {

    public abstract List<WebPage> readPages(DatabaseHelper database);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.WHITE);
        // A new DatabaseHelper is made for each view, and the list is not reloaded afterwards.
        // Each row shows WebPage.toString, which is the name above the url.
        List<WebPage> pages = readPages(new DatabaseHelper(requireContext()));
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, pages));
    }
}
