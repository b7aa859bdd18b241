/*
 * Long-pressing the clear control resets the calculator: both text fields are emptied, and the
 * operator, decimal and last-operation state on the activity is cleared, so the next input starts
 * from nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.photochupanewala.apps.Activity.Calculator_Activity;

public class CalculatorClearLongClickListener implements View.OnLongClickListener {
    public final Calculator_Activity activity;

    public CalculatorClearLongClickListener(Calculator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.inputText.setText("");
        activity.resultText.setText("");
        activity.operatorSet = false;
        activity.decimalSet = false;
        activity.lastOperation = null;
        // Returning false leaves the long press unconsumed, so the view may still deliver its
        // ordinary click when the finger lifts.
        return false;
    }
}
