/*
 * Drives the activity's progress bar, copies each page title into the activity title, and writes
 * one History row per page load. The activity's saveHistory flag links this class to
 * BrowserWebViewClient: onPageStarted there sets the flag true, and the first onReceivedIcon here
 * clears it and inserts a row. Later icon callbacks for the same page therefore add no row.
 */
package app.ui.listeners2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Handles progress UI and stores the site title/icon/url into
 * the history database once the page icon is received.
 */
public class BrowserChromeClient extends WebChromeClient {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;

    public BrowserChromeClient(Browser_Activity_Tabswitcher.TabDecorator owner) {
        this.owner = owner;
    }

    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);

        owner.activity.progressBar.setVisibility(View.VISIBLE);
        owner.activity.progressBar.setProgress(progress);
        // At 100 the bar hides and the WebView replaces the home layout; any lower value keeps the
        // bar visible at that progress.
        if (progress == 100) {
            owner.activity.progressBar.setVisibility(View.GONE);
            owner.activity.homeLayout.setVisibility(View.GONE);
            Browser_Activity_Tabswitcher.webView.setVisibility(View.VISIBLE);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.activity.setTitle(title);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (owner.activity.saveHistory) {
            owner.activity.saveHistory = false;
            String name = view.getTitle();
            String url = view.getUrl();
            // The icon is stored as Base64 text of a PNG; the quality value 100 is ignored for
            // this lossless format.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, baos);
            String img = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            // Day-month-year with dashes, unlike the slash format used for Delete_Data rows.
            String date = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            SQLiteDatabase db = owner.activity.database.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("history_name", name);
            values.put("history_url", url);
            values.put("history_image", img);
            values.put("history_date", date);
            db.insert("History", null, values);
            // A writable handle is fetched and closed around this single insert on each recorded
            // page.
            db.close();
        }
    }
}
