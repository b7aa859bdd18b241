/*
 * Failure callback for the Cloud_Activity sign-in task; it keeps no reference and takes no action
 * on the exception.
 */
package app.ui.listeners2;

import com.google.android.gms.tasks.OnFailureListener;
import com.photochupanewala.apps.Activity.Home.Cloud_Activity;

public class CloudSignInFailureListener implements OnFailureListener {

    public CloudSignInFailureListener(Cloud_Activity activity) {
    }

    public void onFailure(Exception e) {
    }
}
