/*
 * Opens UpsellActivity with each openedFrom value. It checks that subscribing alone stores
 * nothing. After the purchase listener's a is called, it expects the screen for that value to
 * start, the upsell to finish, purchased to be set and p_date to be stored.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.photochupanewala.apps.Activity.Hideapp_Activity;
import com.photochupanewala.apps.Activity.Home.Cloud_Activity;
import com.photochupanewala.apps.Activity.Home.Intruder_Activity;
import com.photochupanewala.apps.Activity.UpsellActivity;
import com.photochupanewala.apps.Util.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listeners.UpsellPurchaseListener;

@RunWith(RobolectricTestRunner.class)
public class UpsellTest {
    private final SharedPreferences prefs = Prefrancemanager.sharedPreferences;

    private UpsellActivity open(int openedFrom) {
        return Robolectric.buildActivity(UpsellActivity.class, new Intent().putExtra("openedFrom", openedFrom)).setup().get();
    }

    @Test
    public void subscribeEndsUnpaid() {
        UpsellActivity activity = open(1);
        activity.findViewById(R.id.yearly).performClick();
        activity.findViewById(R.id.subscribe).performClick();
        // Any one of the three would mean a purchase had been recorded.
        assertFalse(prefs.contains("purchased") || prefs.contains("p_date") || activity.isFinishing());
    }

    @Test
    public void aPurchaseOpensTheScreenItWasOpenedFor() {
        // Indexed by openedFrom; index 0 is never used because the loop runs from 1 to 3.
        Class<?>[] screens = {null, Hideapp_Activity.class, Cloud_Activity.class, Intruder_Activity.class};
        // 10 * 24 * 3600 * 1000 = 864,000,000 ms, which is ten days.
        long tenDays = 10L * 24 * 3600 * 1000;
        for (int from = 1; from <= 3; from++) {
            UpsellActivity activity = open(from);
            new UpsellPurchaseListener(activity).a(null, new i.a.a.b());
            assertEquals(screens[from].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing() && prefs.getBoolean("purchased", false));
            // p_date holds milliseconds as a string, and the fallback of 0 applies when it is
            // absent.
            long paidUntil = Long.parseLong(prefs.getString("p_date", "0"));
            // Allows 3,600,000 ms, one hour, either side of now plus ten days.
            assertEquals(System.currentTimeMillis() + tenDays, paidUntil, 3600000);
        }
    }
}
