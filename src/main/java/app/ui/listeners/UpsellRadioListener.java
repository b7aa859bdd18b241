/*
 * Radio-group listener for the upsell screen. On each change it resolves the newly checked id to
 * its RadioButton within the group.
 */
package app.ui.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.photochupanewala.apps.Activity.UpsellActivity;

public class UpsellRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpsellActivity activity;

    public UpsellRadioListener(UpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // findViewById searches the group's children. A cleared selection passes -1, which gives
        // null.
        RadioButton rb = (RadioButton) group.findViewById(checkedId);
        activity.getClass();
    }
}
