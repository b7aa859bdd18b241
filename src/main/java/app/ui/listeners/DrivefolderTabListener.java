package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.photochupanewala.apps.Activity.Drivefolder_Activity;

public class DrivefolderTabListener implements TabLayout.d {
    public final Drivefolder_Activity activity;

    public DrivefolderTabListener(Drivefolder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g tab) {

    }

    @Override
    public void b(TabLayout.g tab) {

    }

    @Override
    public void c(TabLayout.g tab) {
        activity.viewPager.setCurrentItem(tab.d);
    }
}
