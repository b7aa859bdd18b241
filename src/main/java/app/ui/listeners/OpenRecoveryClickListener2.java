/*
 * Opens the recovery-question screen from the calculator with the integer extra "type" set to 2,
 * the same intent as OpenRecoveryClickListener. The calculator stays on the back stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.photochupanewala.apps.Activity.Calculator_Activity;
import com.photochupanewala.apps.Activity.Recovery_Question_Activity;

public class OpenRecoveryClickListener2 implements View.OnClickListener {
    public final Calculator_Activity activity;

    public OpenRecoveryClickListener2(Calculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Recovery_Question_Activity.class);
        intent.putExtra("type", 2);
        // Because the activity is not finished, pressing back returns to the calculator.
        activity.startActivity(intent);
    }
}
