/*
 * Handles the exit button of the home screen's exit dialog. It closes the dialog, then finishes
 * this activity and every activity below it in the task.
 */
package app.ui.listeners;

import android.view.View;

import com.photochupanewala.apps.Activity.Home_Activity;

public class HomeExitClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    public HomeExitClickListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {


        activity.exitDialog.dismiss();


        // finishAffinity ends the whole affinity stack, not just the home screen.
        activity.finishAffinity();
    }
}
