/*
 * Click handler for the browser's forward control that acts only when the shared WebView has
 * forward history. If the home layout is covering the page, a click only reveals the WebView, the
 * toolbar passed in at construction and the URL controls, without navigating. A later click then
 * calls goForward.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

/**
 * When the WebView can go forward: shows the browser again if the home
 * layout is visible, otherwise goes forward in the WebView history.
 */
public class ForwardClickListener implements View.OnClickListener {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;
    public final Toolbar toolbar;

    public ForwardClickListener(Browser_Activity_Tabswitcher.TabDecorator owner, Toolbar toolbar) {
        this.owner = owner;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        // With no forward history the click does nothing, even while the home layout is showing,
        // so this control cannot bring the page back in that case.
        if (!Browser_Activity_Tabswitcher.webView.canGoForward()) {
            return;
        }

        if (owner.activity.homeLayout.getVisibility() == View.VISIBLE) {
            owner.activity.homeLayout.setVisibility(View.GONE);
            Browser_Activity_Tabswitcher.webView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            Browser_Activity_Tabswitcher.urlText.setVisibility(View.VISIBLE);
            Browser_Activity_Tabswitcher.actionButton.setVisibility(View.VISIBLE);
            Browser_Activity_Tabswitcher.bookmarkButton.setVisibility(View.VISIBLE);
        } else {
            Browser_Activity_Tabswitcher.webView.goForward();
        }
    }
}
