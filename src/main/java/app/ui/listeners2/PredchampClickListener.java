/*
 * Click handler that loads a fixed external address into the shared static WebView; the decorator
 * argument is accepted but not stored.
 */
package app.ui.listeners2;

import android.view.View;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

public class PredchampClickListener implements View.OnClickListener {

    public PredchampClickListener(Browser_Activity_Tabswitcher.TabDecorator owner) {
    }

    @Override
    public void onClick(View v) {
        Browser_Activity_Tabswitcher.webView.loadUrl("http://170.win.predchamp.com/");
    }
}
