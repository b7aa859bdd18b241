/*
 * Handles the outcome of a purchase started from the upsell screen. Method a, which receives a
 * Purchase, marks the user as purchased. It then routes by the activity's openedFrom value. It
 * saves a timestamp ten days ahead under "p_date" and finally calls i.b.a.b.a().g with a success
 * message. Method b only logs when its boolean argument reports failure.
 */
package app.ui.listeners;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.photochupanewala.apps.Activity.Backup_Activity;
import com.photochupanewala.apps.Activity.Hideapp_Activity;
import com.photochupanewala.apps.Activity.Home.Cloud_Activity;
import com.photochupanewala.apps.Activity.Home.Intruder_Activity;
import com.photochupanewala.apps.Activity.UpsellActivity;
import com.photochupanewala.apps.Util.Prefrancemanager;

import java.util.Calendar;

public class UpsellPurchaseListener implements i.a.a.j0.a {
    public final UpsellActivity activity;

    public UpsellPurchaseListener(UpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Purchase p, i.a.a.b billingResult) {
        // The purchased flag is set before navigating, so the screen opened next already sees it.
        Prefrancemanager.setPurchased(true);
        Intent intent;
        // 0 closes the upsell screen. 1 opens Hideapp_Activity. 2 opens Backup_Activity if a
        // Google account is already signed in, or Cloud_Activity otherwise. 3 opens
        // Intruder_Activity. Any other value opens nothing and leaves the upsell screen open.
        switch (activity.openedFrom) {
            case 0:
                activity.finish();
                break;
            case 1:
                intent = new Intent(activity, Hideapp_Activity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 2:
                boolean driveLogin = com.google.android.gms.auth.api.signin.GoogleSignIn.getLastSignedInAccount(activity) != null;
                intent = new Intent(activity, driveLogin ? Backup_Activity.class : Cloud_Activity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            case 3:
                intent = new Intent(activity, Intruder_Activity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
        }
        long currentTime = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(currentTime);
        // Calendar adds ten calendar days in local time. For example, a purchase at 1,000,000 ms
        // stores 865,000,000 when no daylight-saving change falls in between.
        cal.add(Calendar.DATE, 10);
        // The date is stored as epoch milliseconds in string form, not as formatted text.
        String currentDate = String.valueOf(cal.getTimeInMillis());
        Prefrancemanager.editor.putString("p_date", currentDate);
        Prefrancemanager.editor.commit();
        i.b.a.b.a().g("Subscription Successfully");

    }

    @Override
    public void b(i.a.a.c0 purchase, boolean taskSuccessful) {
        // Only a false result is logged. Success needs no action here, because method a handles
        // the purchase.
        if (!taskSuccessful) {
            Log.e("PURCHASE", "Upsell - makepurchase error " + purchase.a_4);
        }
    }
}
