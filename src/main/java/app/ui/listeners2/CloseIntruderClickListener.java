/*
 * Holds the Intruder_Activity given at construction and acts on that instance's dialog field. The
 * dialog must already be set when the click arrives, because it is dereferenced without a check.
 */
package app.ui.listeners2;

import android.view.View;

import com.photochupanewala.apps.Activity.Home.Intruder_Activity;

/**
 * Dismisses the dialog and finishes the activity.
 */
public class CloseIntruderClickListener implements View.OnClickListener {

    public final Intruder_Activity activity;

    public CloseIntruderClickListener(Intruder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
