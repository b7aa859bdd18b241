/*
 * Shows a blocking update screen that asks for the latest version. The skip button starts
 * disabled, and a Timer running SkipCountdownTask once per second counts skipSeconds down and
 * enables it at zero. The download button opens the store URL saved in the default preferences.
 * Back is ignored, so skipping or leaving through the store link are the ways out.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;


import java.util.Timer;

public class UpdateRequiredActivity extends AppCompatActivity {
    /**
     * This field is shared with SkipCountdownTask, which decrements it on the timer thread. Six
     * starting seconds give five visible counts.
     */
    public int skipSeconds = 6;

    public TextView skipTextView;
    public Button downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        skipTextView = findViewById(R.id.skipTextView);
        downloadButton = findViewById(R.id.download);

        // Skipping is disabled until the countdown task re-enables it.
        skipTextView.setEnabled(false);

        TextView descriptionTextView = findViewById(R.id.description);
        descriptionTextView.setText(getResources().getText(R.string.app_name) + " is deprecated. so please download latest version application.");


        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip finishes only this screen and returns to whatever launched it.
                finish();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(UpdateRequiredActivity.this);
                    // The store URL comes from the "Play_url" key of the default shared
                    // preferences, not from a constant.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(defaultSharedPreferences.getString("Play_url", ""))));
                } catch (ActivityNotFoundException e) {
                    // When no installed app can open the link, the screen shows a toast instead of
                    // crashing.
                    Toast.makeText(UpdateRequiredActivity.this, "No app can open the store link", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Count down once per second until skipping is allowed
        Timer timer = new Timer();
        // There is no initial delay and the period is 1000 ms, so the first decrement happens at
        // once and then one more every second.
        timer.schedule(new SkipCountdownTask(this, timer), 0, 1000);

    }

    @Override
    public void onBackPressed() {

    }

}
