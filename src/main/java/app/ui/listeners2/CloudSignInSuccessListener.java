/*
 * Success callback for Google sign-in started from Cloud_Activity. It starts Background_Service,
 * opens Backup_Activity, records in Prefrancemanager that the user is signed in with no sign-in
 * pending, and then finishes the calling activity.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.photochupanewala.apps.Activity.Backup_Activity;
import com.photochupanewala.apps.Activity.Home.Cloud_Activity;
import com.photochupanewala.apps.Service.Background_Service;
import com.photochupanewala.apps.Util.Prefrancemanager;

public class CloudSignInSuccessListener implements OnSuccessListener<GoogleSignInAccount> {

    public final Cloud_Activity activity;

    public CloudSignInSuccessListener(Cloud_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GoogleSignInAccount account) {
        // The returned account is not read; only the fact of success drives these steps.
        activity.startService(new Intent(activity, Background_Service.class));
        activity.startActivity(new Intent(activity, Backup_Activity.class));
        Prefrancemanager.setSignedIn(true);
        Prefrancemanager.setSignInPending(false);
        activity.finish();
    }
}
