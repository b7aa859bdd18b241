/*
 * Handles a confirming button of the activity's message dialog: it closes the dialog and sets the
 * activity's dialogConfirmed flag to true, the same effect as the dismiss-true handler.
 */
package app.ui.listeners;

import android.view.View;

import com.photochupanewala.apps.Activity.Calculator_Activity;

public class CalculatorShowDialogTrueListener implements View.OnClickListener {
    public final Calculator_Activity activity;

    public CalculatorShowDialogTrueListener(Calculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.messageDialog.dismiss();
        activity.dialogConfirmed = true;
    }
}
