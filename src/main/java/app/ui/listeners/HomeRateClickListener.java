/*
 * Handles the submit button of the home screen's rating dialog. With no stars chosen, it only
 * shows a prompt and leaves the dialog open. Otherwise it closes the dialog and saves the "rate"
 * preference as true. High ratings then open the app's store page, and lower ones open an email
 * chooser addressed to the feedback address resource.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.photochupanewala.apps.Activity.Home_Activity;
import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.Prefrancemanager;

public class HomeRateClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    public HomeRateClickListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {


        // The rating is 0 until HomeRatingListener records a star, so the dialog stays open until
        // one is picked.
        if (activity.rating == 0) {
            Toast.makeText(activity, "please click on 5 Star to give us rating on playstore.", Toast.LENGTH_SHORT).show();
        } else {

            activity.exitDialog.dismiss();
            // commit writes synchronously, so the flag is saved before another screen is opened.
            Prefrancemanager.editor.putBoolean("rate", true);
            Prefrancemanager.editor.commit();

            // The cutoff is 4 stars: a rating of 4 or 4.5 goes to the store, while 3.5 or lower
            // goes to email.
            if (activity.rating >= 4) {
                final String appPackageName = activity.getPackageName();
                String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                activity.startActivity(i);
            } else {

                // The address is URI-encoded so that characters in the resource string cannot
                // break the mailto URI.
                String uriText = "mailto:" + Uri.encode(activity.getResources().getString(R.string.feedback_email));

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uriText));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));

                // The chooser is wrapped because ACTION_SENDTO throws ActivityNotFoundException
                // when nothing can handle mailto. That case falls back to a toast.
                try {
                    activity.startActivity(Intent.createChooser(emailIntent, "Send email via..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }
}
