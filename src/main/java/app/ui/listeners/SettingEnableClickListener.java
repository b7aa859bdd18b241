/*
 * A dialog button handler that closes the dialog it was given and then turns the setting on
 * through Prefrancemanager.setSettingEnabled(true).
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.photochupanewala.apps.Activity.Setting_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;

public class SettingEnableClickListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The activity argument is accepted but not kept; only the dialog is needed.
     */
    public SettingEnableClickListener(Setting_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Prefrancemanager.setSettingEnabled(true);
    }
}
