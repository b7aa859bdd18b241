/*
 * Click handler for the tabbed browser's back control. It steps back through the shared static
 * WebView's history, and when no history is left it swaps the page views out for the home layout
 * of the activity reached through the tab decorator.
 */
package app.ui.listeners2;

import android.view.View;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

/**
 * Goes back in the WebView history, or shows the home layout
 * when there is nothing to go back to.
 */
public class BackClickListener implements View.OnClickListener {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;

    public BackClickListener(Browser_Activity_Tabswitcher.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (Browser_Activity_Tabswitcher.webView.canGoBack()) {
            Browser_Activity_Tabswitcher.webView.goBack();
        } else if (owner.activity.homeLayout.getVisibility() != View.VISIBLE) {
            owner.activity.homeLayout.setVisibility(View.VISIBLE);
            Browser_Activity_Tabswitcher.webView.setVisibility(View.GONE);
            Browser_Activity_Tabswitcher.urlText.setVisibility(View.GONE);
            Browser_Activity_Tabswitcher.actionButton.setVisibility(View.GONE);
            Browser_Activity_Tabswitcher.bookmarkButton.setVisibility(View.GONE);
        }
    }
}
