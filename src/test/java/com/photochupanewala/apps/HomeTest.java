/*
 * Drives the exit dialog that Home_Activity shows on back. With zero stars Rate asks for a rating,
 * with five it opens the store page, and with two it opens a mail chooser.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.photochupanewala.apps.Activity.Home_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Home_Activity activity = Robolectric.buildActivity(Home_Activity.class).setup().get();

    /** Back, the given stars (none for 0), then Rate; gives what Rate opened. */
    private Intent rate(int stars) {
        activity.onBackPressed();
        if (stars > 0) {
            ((ViewGroup) activity.exitDialog.findViewById(R.id.ratingBar)).getChildAt(stars - 1).performClick();
        }
        activity.exitDialog.findViewById(R.id.rate).performClick();
        // Null when Rate started nothing, as happens with zero stars.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateWithoutStarsAsksForThem() {
        rate(0);
        assertEquals("please click on 5 Star to give us rating on playstore.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.exitDialog.isShowing());
        // The rate key is stored only once a rating goes through.
        assertFalse(Prefrancemanager.sharedPreferences.contains("rate"));
    }

    @Test
    public void fiveStarsOpenTheStorePageAndTwoTheMailChooser() {
        assertEquals("https://play.google.com/store/apps/details?id=com.photochupanewala.apps", rate(5).getDataString());
        assertTrue(Prefrancemanager.sharedPreferences.getBoolean("rate", false));
        assertFalse(activity.exitDialog.isShowing());
        // Calling rate again reopens the dialog through back. Two stars open a chooser that
        // carries the mail intent in EXTRA_INTENT.
        Intent mail = rate(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:feedback%40example.com", mail.getDataString());
        assertEquals("Calculator", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void exitFinishes() {
        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
