package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import m.a.a.a.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tab-switcher library's view: it keeps the tabs in order and shows each title.
 */
public class TabSwitcher extends LinearLayout {
    private final List<o_2> tabs = new ArrayList<>();

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return tabs.size();
    }

    /** Runs a pending action on the switcher. */
    public void u(Runnable action) {
        action.run();
    }

    /** The action that inserts a tab at an index. */
    public static class c implements Runnable {
        private final TabSwitcher switcher;
        private final o_2 tab;
        private final int index;

        public c(TabSwitcher switcher, o_2 tab, int index, m.a.a.a.c animation) {
            this.switcher = switcher;
            this.tab = tab;
            this.index = index;
        }

        @Override
        public void run() {
            switcher.tabs.add(index, tab);
            TextView title = new TextView(switcher.getContext());
            title.setText(tab.title);
            title.setPadding(16, 8, 16, 8);
            switcher.addView(title, index);
        }
    }
}
