/*
 * Hosts a browser built on one WebView, with a tab switcher, a home row of shortcut buttons and
 * fragments shown on top. The WebView and a few controls are public static fields, open to any
 * class that names them. Listeners instead get a TabDecorator, which leads back to this activity.
 * onCreate first finds the views, then wires the WebView clients and buttons, fills the home
 * layout and adds one tab. homeLayout must be found before homeController.refresh runs.
 */
package com.photochupanewala.apps.Activity.Home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.DatabaseHelper;

import app.ui.listeners2.BackClickListener;
import app.ui.listeners2.BrowserChromeClient;
import app.ui.listeners2.BrowserMenuClickListener;
import app.ui.listeners2.BrowserWebViewClient;
import app.ui.listeners2.ClearBrowserClickListener;
import app.ui.listeners2.ForwardClickListener;
import app.ui.listeners2.GoogleHomeClickListener;
import app.ui.listeners2.OpenFragmentClickListener;
import app.ui.listeners2.PredchampClickListener;
import app.ui.listeners2.QurekaClickListener;
import app.ui.model.WebPage;
import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

import java.util.ArrayList;
import java.util.List;

public class Browser_Activity_Tabswitcher extends AppCompatActivity {
    public static WebView webView;
    public static TextView urlText;
    public static View actionButton;
    public static ImageView bookmarkButton;
    public LinearLayout homeLayout;
    public ProgressBar progressBar;
    public boolean saveHistory;
    public final List<WebPage> bookmarks = new ArrayList<>();
    public DatabaseHelper database;
    /**
     * The field initialisers run in the constructor, so decorator is set before onCreate calls
     * refresh, even though it is declared later.
     */
    public final HomeController homeController = new HomeController();
    private final TabDecorator decorator = new TabDecorator();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // One DatabaseHelper for this screen, kept in a public field.
        database = new DatabaseHelper(this);
        webView = findViewById(R.id.webView);
        urlText = findViewById(R.id.urlText);
        actionButton = findViewById(R.id.actionButton);
        bookmarkButton = findViewById(R.id.bookmarkButton);
        homeLayout = findViewById(R.id.homeLayout);
        progressBar = findViewById(R.id.progressBar);
        TabSwitcher tabSwitcher = findViewById(R.id.tabSwitcher);
        Toolbar toolbar = findViewById(R.id.toolbar);
        webView.setWebViewClient(new BrowserWebViewClient(decorator));
        webView.setWebChromeClient(new BrowserChromeClient(decorator));
        findViewById(R.id.back).setOnClickListener(new BackClickListener(decorator));
        findViewById(R.id.forward).setOnClickListener(new ForwardClickListener(decorator, toolbar));
        findViewById(R.id.menu).setOnClickListener(new BrowserMenuClickListener(decorator, tabSwitcher));
        actionButton.setOnClickListener(new ClearBrowserClickListener(decorator));
        // Must come after homeLayout is found, because refresh clears and fills it.
        homeController.refresh();
        // The first tab has index 0, so it is named "Tab 1" and placed at position 0.
        tabSwitcher.addTab(createTab(0), 0, createAnimation());
    }

    /** Shows a fragment over the browser; back closes it. */
    public void openFragment(Fragment fragment) {
        // addToBackStack makes the back key undo this add and remove the fragment, instead of
        // leaving the activity.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
    }

    public Tab createTab(int index) {
        // Labels start at one: index 2 gives "Tab 3".
        return new Tab("Tab " + (index + 1));
    }

    public Animation createAnimation() {
        return new Animation();
    }

    /** Hands this screen to the listeners of a tab. */
    public class TabDecorator {
        /**
         * Bound to the enclosing activity when the decorator is created, and never changed.
         */
        public final Browser_Activity_Tabswitcher activity = Browser_Activity_Tabswitcher.this;
    }

    /** Fills homeLayout with the shortcut buttons; refresh() fills it again. */
    public class HomeController {
        public void refresh() {
            // Clearing first stops repeated refreshes from stacking duplicate buttons.
            homeLayout.removeAllViews();
            addShortcut("Google", new GoogleHomeClickListener(decorator));
            addShortcut("Qureka", new QurekaClickListener(decorator));
            addShortcut("Predchamp", new PredchampClickListener(decorator));
            addShortcut("New page", new OpenFragmentClickListener(decorator));
        }

        private void addShortcut(String text, View.OnClickListener listener) {
            // Buttons use the activity as context and are added in call order, so the shortcuts
            // appear in the order refresh lists them.
            Button shortcut = new Button(Browser_Activity_Tabswitcher.this);
            shortcut.setText(text);
            shortcut.setOnClickListener(listener);
            homeLayout.addView(shortcut);
        }
    }
}
