package de.mrapp.android.tabswitcher;

/**
 * Stand-in for the tab-switcher library's tab.
 */
public class Tab {
    /**
     * Holds only a title, whereas the library's tab also has an icon.
     */
    public final CharSequence title;

    public Tab(CharSequence title) {
        this.title = title;
    }
}
