package de.mrapp.android.tabswitcher;

/**
 * Stand-in for the tab-switcher library's tab animation; the stand-in switcher shows no animation.
 */
public class Animation {
}
