/*
 * Click handler that returns the browser to its home state. It hides the WebView and URL controls,
 * shows the home layout, wipes the WebView's back/forward history and cache, and then asks the
 * home controller to refresh.
 */
package app.ui.listeners2;

import android.view.View;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

/**
 * Hides the browser views, shows the home layout again and clears
 * the WebView history and cache.
 */
public class ClearBrowserClickListener implements View.OnClickListener {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;

    public ClearBrowserClickListener(Browser_Activity_Tabswitcher.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
        Browser_Activity_Tabswitcher.webView.setVisibility(View.GONE);
        Browser_Activity_Tabswitcher.urlText.setVisibility(View.GONE);
        Browser_Activity_Tabswitcher.actionButton.setVisibility(View.GONE);
        Browser_Activity_Tabswitcher.bookmarkButton.setVisibility(View.GONE);
        // With history cleared, a later back click fails its canGoBack check and takes the
        // home-layout branch.
        Browser_Activity_Tabswitcher.webView.clearHistory();
        // Passing true also removes cached files on disk.
        Browser_Activity_Tabswitcher.webView.clearCache(true);
        Browser_Activity_Tabswitcher.webView.clearView();
        owner.activity.homeController.refresh();
    }
}
