package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tab-switcher library's view: it keeps the tabs in order and shows each title.
 */
public class TabSwitcher extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return tabs.size();
    }

    /** Inserts the tab at the index. */
    public void addTab(Tab tab, int index, Animation animation) {
        // Ignores animation, so the title appears at once, whereas the library animates the tab
        // in.
        tabs.add(index, tab);
        TextView title = new TextView(getContext());
        title.setText(tab.title);
        title.setPadding(16, 8, 16, 8);
        addView(title, index);
    }
}
