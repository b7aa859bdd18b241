/*
 * Drives Browser_Activity_Tabswitcher under Robolectric by feeding page events by hand into the
 * WebView's client and chrome client. It then checks the url bar, bookmark icon, progress bar,
 * home shortcuts, history list and tabs. The WebView and several views are static fields of the
 * activity. Every test goes through two helpers: start simulates a page beginning to load, and
 * pick opens the menu and clicks an entry.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.fragments.HistoryFragment;
import app.fragments.WebFragment;
import de.mrapp.android.tabswitcher.TabSwitcher;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private final Browser_Activity_Tabswitcher activity = Robolectric.buildActivity(Browser_Activity_Tabswitcher.class).setup().get();
    /**
     * Static on the activity, so it must be read after the activity field above is built; field
     * initialisers run in declaration order.
     */
    private final WebView webView = Browser_Activity_Tabswitcher.webView;
    private final WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

    /** Starts loading url; gives the bookmark icon shown. */
    private int start(String url) {
        webView.loadUrl(url);
        // Calls the activity's page-start handling directly, since no real page load happens here.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        // Compares the resource id the icon was created from, so the check holds only if the
        // button's drawable was set from a resource id.
        return shadowOf(Browser_Activity_Tabswitcher.bookmarkButton.getDrawable()).getCreatedFromResId();
    }

    /** Picks the browser menu's item with this title. */
    private void pick(String title) {
        activity.findViewById(R.id.menu).performClick();
        // The menu opens as a popup whose content is a ListView of MenuItem; the latest popup is
        // the one this click just opened.
        ListView items = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItemAtPosition(i)).getTitle().equals(title)) {
                // There is no break, so every item with a matching title gets clicked.
                items.performItemClick(null, i, i);
            }
        }
        // Runs the fragment transaction the click queued, so findFragmentById sees the new
        // fragment at once.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Test
    public void aStartedPageShowsTheUrlBarAndWhetherItIsBookmarked() {
        ContentValues bookmark = new ContentValues();
        bookmark.put("bookmark_url", "https://a.example/");
        // Only bookmark_url is filled, so a match on the URL alone must turn the icon to
        // iv_bookmark.
        activity.database.getWritableDatabase().insert("Bookmark", null, bookmark);
        assertEquals(R.drawable.iv_bookmark, start("https://a.example/"));
        assertEquals("https://a.example/", Browser_Activity_Tabswitcher.urlText.getText().toString());
        assertEquals(View.VISIBLE, Browser_Activity_Tabswitcher.urlText.getVisibility());
        assertEquals(R.drawable.iv_unbookmark, start("https://b.example/"));
    }

    @Test
    public void anIconWritesOneHistoryRowThatTheMenuListsAndNewTabAddsATab() {
        start("https://a.example/");
        Bitmap icon = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Two icons arrive for the same page, yet the history list below must hold one row, so the
        // second icon must not add a duplicate.
        chrome.onReceivedIcon(webView, icon);
        chrome.onReceivedIcon(webView, icon);
        pick("History");
        ListAdapter rows = ((HistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getListAdapter();
        assertEquals(1, rows.getCount());
        assertTrue(rows.getItem(0).toString().endsWith("https://a.example/"));
        pick("New tab");
        assertEquals(2, ((TabSwitcher) activity.findViewById(R.id.tabSwitcher)).getCount());
    }

    @Test
    public void fullProgressShowsThePageAndBackWithoutHistoryOrClearShowHome() {
        start("https://a.example/");
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.GONE, activity.homeLayout.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        // With no back history, back returns to the home layout instead of navigating.
        activity.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        // GONE is 8 and VISIBLE is 0, so 8 & 8 gives 8 only when both views are GONE; if either is
        // VISIBLE the result is 0 and the check fails.
        assertEquals(View.GONE, webView.getVisibility() & Browser_Activity_Tabswitcher.urlText.getVisibility());

        // A second full progress shows the page again, as it did above, before the same URL
        // restarts for the action-button check.
        chrome.onProgressChanged(webView, 100);
        start("https://a.example/");
        Browser_Activity_Tabswitcher.actionButton.performClick();
        assertEquals(View.VISIBLE, activity.homeLayout.getVisibility());
        // The home layout holds four children; the last test clicks children 0 and 3 as shortcuts.
        assertEquals(4, activity.homeLayout.getChildCount());
        for (View view : new View[]{webView, Browser_Activity_Tabswitcher.urlText, Browser_Activity_Tabswitcher.actionButton, Browser_Activity_Tabswitcher.bookmarkButton}) {
            assertEquals(View.GONE, view.getVisibility());
        }
    }

    @Test
    public void forwardFirstRevealsThePageThenGoesForwardAndShortcutsOpenPages() {
        shadowOf(webView).pushEntryToHistory("https://a.example/");
        shadowOf(webView).pushEntryToHistory("https://b.example/");
        // Leaves one forward entry, so goForward has somewhere to go.
        webView.goBack();
        // The home layout shows at start, so the first forward click only reveals the page without
        // calling goForward; the second click navigates.
        activity.findViewById(R.id.forward).performClick();
        assertEquals(View.GONE, activity.homeLayout.getVisibility());
        assertEquals(0, shadowOf(webView).getGoForwardInvocations());
        activity.findViewById(R.id.forward).performClick();
        assertEquals(1, shadowOf(webView).getGoForwardInvocations());
        activity.homeLayout.getChildAt(0).performClick();
        assertEquals("https://www.google.com/", shadowOf(webView).getLastLoadedUrl());
        // The fourth shortcut opens a WebFragment in the fragment container.
        activity.homeLayout.getChildAt(3).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof WebFragment);
    }
}
