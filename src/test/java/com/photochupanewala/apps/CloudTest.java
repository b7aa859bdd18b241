/*
 * Covers Google sign-in on Cloud_Activity and the tab pager on Drivefolder_Activity. signIn taps
 * the screen's root view and answers the intent the activity started with a chosen result code and
 * data. It then drains the main looper so posted work runs before the asserts.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.tabs.TabLayout;
import com.photochupanewala.apps.Activity.Backup_Activity;
import com.photochupanewala.apps.Activity.Drivefolder_Activity;
import com.photochupanewala.apps.Activity.Home.Cloud_Activity;
import com.photochupanewala.apps.Service.Background_Service;
import com.photochupanewala.apps.Util.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CloudTest {

    /** Taps sign-in and hands back the result that Google sign-in would. */
    private Cloud_Activity signIn(int resultCode, Intent result) {
        Cloud_Activity activity = Robolectric.buildActivity(Cloud_Activity.class).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Replies to exactly the intent that was started, so the activity sees the result for its
        // own request.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, result);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signInStartsTheBackup() {
        // RESULT_OK with an account extra is the success path.
        Cloud_Activity cloud = signIn(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()));
        assertEquals(Background_Service.class.getName(), shadowOf(cloud).getNextStartedService().getComponent().getClassName());
        assertEquals(Backup_Activity.class.getName(), shadowOf(cloud).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Prefrancemanager.sharedPreferences.getBoolean("signed_in", false));
        // The default is true, so this fails unless the flag was written as false.
        assertFalse(Prefrancemanager.sharedPreferences.getBoolean("sign_in_pending", true));
        assertTrue(cloud.isFinishing());
    }

    @Test
    public void failedSignInLeavesTheScreenOpen() {
        Cloud_Activity cloud = signIn(Activity.RESULT_CANCELED, new Intent());
        assertFalse(cloud.isFinishing());
        // A failed sign-in must start no service and leave signed_in unwritten, not merely false.
        assertNull(shadowOf(cloud).getNextStartedService());
        assertFalse(Prefrancemanager.sharedPreferences.contains("signed_in"));
    }

    @Test
    public void selectingTheSecondTabShowsTheSecondPage() {
        Drivefolder_Activity activity = Robolectric.buildActivity(Drivefolder_Activity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
