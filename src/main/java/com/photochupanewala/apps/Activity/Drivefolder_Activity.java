/*
 * Shows a two-page pager, Photos and Videos, with a tab row that matches it. Each page is only a
 * TextView showing its title. Nothing here links the tabs to the pager. The only hook on tab
 * selection is DrivefolderTabListener, which is built with this activity and can reach its public
 * viewPager.
 */
package com.photochupanewala.apps.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.photochupanewala.apps.R;

import app.ui.adapter.PageAdapter;
import app.ui.listeners.DrivefolderTabListener;

public class Drivefolder_Activity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drivefolder);
        // One array supplies both the page count and the tab labels, so pages and tabs keep the
        // same number and order.
        String[] titles = {"Photos", "Videos"};
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PageAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public View createPage(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(titles[position]);
                return page;
            }
        });
        TabLayout tabs = findViewById(R.id.tabs);
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new DrivefolderTabListener(this));
    }
}
