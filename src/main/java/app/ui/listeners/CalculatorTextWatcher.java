/*
 * Text watcher that tints the activity's submit icon as the passcode is typed. Only onTextChanged
 * acts. It reads the activity's passwordText field rather than the changed text it is given, so
 * the tint always follows that field whichever view the watcher is attached to.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;

import com.photochupanewala.apps.Activity.Calculator_Activity;
import com.photochupanewala.apps.R;

public class CalculatorTextWatcher implements TextWatcher {

    public final Calculator_Activity activity;

    public CalculatorTextWatcher(Calculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Highlight the icon once a four digit code has been typed
        if (activity.passwordText.getText().length() == 4) {
            // Exactly four characters tints the icon white, for example "1234".
            activity.submitIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        } else {
            // Any other length tints it with the Gray colour resource, including empty, three
            // characters or a fifth character typed after "1234".
            activity.submitIcon.setColorFilter(activity.getResources().getColor(R.color.Gray), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
