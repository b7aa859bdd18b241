/*
 * Click handler that pops up the browser menu anchored on the clicked view and dispatches the
 * chosen item. Bookmark and history items open their fragments through the activity. The new-tab
 * item has the activity build a tab and an animation, then inserts the tab into the TabSwitcher. A
 * new popup and a new item listener are built on every click.
 */
package app.ui.listeners2;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;
import com.photochupanewala.apps.R;

import app.fragments.BookmarkFragment;
import app.fragments.HistoryFragment;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Shows the browser popup menu and routes its items to the
 * bookmark/history fragments or opens a new tab.
 */
public class BrowserMenuClickListener implements View.OnClickListener {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;
    public final TabSwitcher tabSwitcher;

    public BrowserMenuClickListener(Browser_Activity_Tabswitcher.TabDecorator owner, TabSwitcher tabSwitcher) {
        this.owner = owner;
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(owner.activity, v);
        popupMenu.getMenuInflater().inflate(R.menu.web_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_bookmark:
                        owner.activity.openFragment(new BookmarkFragment());
                        break;
                    case R.id.menu_history:
                        owner.activity.openFragment(new HistoryFragment());
                        break;
                    case R.id.menu_newtab:
                        // The current tab count is passed to createTab, so with 3 tabs open the
                        // new tab is built with 3; it is then inserted at index 0, the front of
                        // the switcher.
                        Tab tab = owner.activity.createTab(tabSwitcher.getCount());
                        Animation animation = owner.activity.createAnimation();
                        tabSwitcher.addTab(tab, 0, animation);
                        break;
                }
                // Every item, including ids that match no case, is reported as handled.
                return true;
            }
        });
        popupMenu.show();
    }
}
