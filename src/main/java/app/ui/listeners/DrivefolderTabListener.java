/*
 * Keeps the Drive folder screen's pager in step with its tabs: selecting a tab moves the
 * activity's viewPager to the page at that tab's index.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.photochupanewala.apps.Activity.Drivefolder_Activity;

public class DrivefolderTabListener implements TabLayout.OnTabSelectedListener {
    public final Drivefolder_Activity activity;

    public DrivefolderTabListener(Drivefolder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab index is used directly as the page index, so tab order must match page order.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
