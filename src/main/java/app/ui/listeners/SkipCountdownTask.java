/*
 * A timer tick for UpdateRequiredActivity's skip countdown. Each run lowers the activity's
 * skipSeconds by one on the timer thread. It then posts the label update to the UI thread, and at
 * zero it enables skipping and cancels its own timer.
 */
package app.ui.listeners;

import java.util.Timer;
import java.util.TimerTask;

public class SkipCountdownTask extends TimerTask {

    public final UpdateRequiredActivity activity;
    public final Timer timer;

    public SkipCountdownTask(UpdateRequiredActivity activity, Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The decrement happens on the timer thread. Only the view work below is handed to the UI
        // thread.
        activity.skipSeconds--;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.skipTextView.setText("Skip " + activity.skipSeconds + "s");
                activity.skipTextView.setEnabled(false);
                // With the activity's starting value of 6 and the first tick at once, the label
                // shows "Skip 5s" through "Skip 1s" and then becomes "Skip >>". It is enabled at
                // that point, and the timer stops.
                if (activity.skipSeconds <= 0) {
                    activity.skipTextView.setText("Skip >>");
                    activity.skipTextView.setEnabled(true);
                    timer.cancel();
                }
            }
        });
    }
}
