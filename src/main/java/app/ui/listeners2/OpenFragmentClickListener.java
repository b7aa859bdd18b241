/*
 * Click handler that asks the tab decorator's activity to open a WebFragment built with an empty
 * string, creating a new fragment instance on every click.
 */
package app.ui.listeners2;

import android.view.View;

import com.photochupanewala.apps.Activity.Home.Browser_Activity_Tabswitcher;

import app.fragments.WebFragment;

/**
 * Opens a WebFragment with an empty argument.
 */
public class OpenFragmentClickListener implements View.OnClickListener {

    public final Browser_Activity_Tabswitcher.TabDecorator owner;

    public OpenFragmentClickListener(Browser_Activity_Tabswitcher.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.openFragment(new WebFragment(""));
    }
}
