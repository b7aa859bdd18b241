/*
 * Prepares an exit dialog with a rating bar, a rate button and an exit button, and shows it in
 * place of the normal back action. The public rating field stays at zero here; the listeners
 * receive this activity.
 */
package com.photochupanewala.apps.Activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;
import com.willy.ratingbar.BaseRatingBar;

import app.ui.listeners.HomeExitClickListener;
import app.ui.listeners.HomeRateClickListener;
import app.ui.listeners.HomeRatingListener;

public class Home_Activity extends AppCompatActivity {
    public Dialog exitDialog;
    public float rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        ((BaseRatingBar) exitDialog.findViewById(R.id.ratingBar)).setOnRatingChangeListener(new HomeRatingListener(this));
        exitDialog.findViewById(R.id.rate).setOnClickListener(new HomeRateClickListener(this));
        exitDialog.findViewById(R.id.exit).setOnClickListener(new HomeExitClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never closes this screen.
        exitDialog.show();
    }
}
