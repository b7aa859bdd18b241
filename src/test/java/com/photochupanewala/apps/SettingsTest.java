/*
 * Checks two things: the setting dialog's yes and no buttons store setting_enabled and dismiss it,
 * and UpdateRequiredActivity enables Skip once its countdown reaches zero.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import com.photochupanewala.apps.Activity.Setting_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listeners.UpdateRequiredActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void enableAndDisableStoreTheSetting() {
        Setting_Activity activity = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int button : new int[]{R.id.yes, R.id.no}) {
            // Clicking the root view opens the dialog again each round.
            content.getChildAt(0).performClick();
            activity.dialog.findViewById(button).performClick();
            assertFalse(activity.dialog.isShowing());
            // The default is the opposite of the expected value, so a missing key fails both
            // rounds.
            assertEquals(button == R.id.yes, Prefrancemanager.sharedPreferences.getBoolean("setting_enabled", button != R.id.yes));
        }
    }

    @Test
    public void updateScreenEnablesSkipWhenTheCountdownEnds() throws Exception {
        UpdateRequiredActivity activity = Robolectric.buildActivity(UpdateRequiredActivity.class).setup().get();
        assertFalse(activity.skipTextView.isEnabled());
        // Skip stays disabled until the countdown ends; the wait has a limit of 10000.
        Wait.until(activity.skipTextView::isEnabled, 10000);
        assertEquals(0, activity.skipSeconds);
        assertEquals("Skip >>", activity.skipTextView.getText().toString());
    }
}
