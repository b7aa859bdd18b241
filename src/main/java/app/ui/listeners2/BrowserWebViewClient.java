/*
 * Prepares the browser controls each time a page starts loading. It shows the URL text and the
 * action and bookmark buttons, and sets the activity's saveHistory flag so that
 * BrowserChromeClient records the page once its icon arrives. It also reloads the bookmark list
 * from the database to choose the bookmark icon.
 */
package app.ui.listeners2;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;
import com.photochupanewala.apps.R;

/**
 * Shows the URL bar and updates the bookmark icon when a page starts loading.
 */
public class BrowserWebViewClient extends WebViewClient {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;

    public BrowserWebViewClient(Browser_Activity_Tabswitcher.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Browser_Activity_Tabswitcher.urlText.setVisibility(View.VISIBLE);
        Browser_Activity_Tabswitcher.actionButton.setVisibility(View.VISIBLE);
        Browser_Activity_Tabswitcher.bookmarkButton.setVisibility(View.VISIBLE);
        owner.activity.saveHistory = true;
        // The shared list is cleared and refilled on every page start, so it mirrors the database
        // instead of piling up duplicates.
        owner.activity.bookmarks.clear();
        owner.activity.bookmarks.addAll(owner.activity.database.getBookmarks());

        boolean bookmarked = false;
        // Matching is an exact string comparison with the loading URL, and the scan continues
        // after a hit; a URL that differs only by a trailing slash counts as not bookmarked.
        for (int i = 0; i < owner.activity.bookmarks.size(); i++) {
            if (owner.activity.bookmarks.get(i).url.equals(url)) {
                bookmarked = true;
            }
        }
        if (bookmarked) {
            Browser_Activity_Tabswitcher.bookmarkButton.setImageResource(R.drawable.iv_bookmark);
        } else {
            Browser_Activity_Tabswitcher.bookmarkButton.setImageResource(R.drawable.iv_unbookmark);
        }
        Browser_Activity_Tabswitcher.urlText.setText(url);
    }
}
