/*
 * Shows one "Setting" row that opens a confirm dialog whose buttons are renamed Enable and
 * Disable. The dialog is built once in onCreate and reused; both listeners receive the activity
 * and the dialog.
 */
package com.photochupanewala.apps.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;

import app.ui.listeners.SettingDisableClickListener;
import app.ui.listeners.SettingEnableClickListener;

public class Setting_Activity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_confirm);
        ((TextView) dialog.findViewById(R.id.message)).setText("Setting");
        // The shared layout's yes and no views are reused here and assigned as Button, so the
        // layout must provide Buttons for both ids.
        Button enable = dialog.findViewById(R.id.yes);
        enable.setText("Enable");
        enable.setOnClickListener(new SettingEnableClickListener(this, dialog));
        Button disable = dialog.findViewById(R.id.no);
        disable.setText("Disable");
        disable.setOnClickListener(new SettingDisableClickListener(this, dialog));

        TextView row = new TextView(this);
        row.setText("Setting");
        // The padding is in pixels, not dp.
        row.setPadding(32, 32, 32, 32);
        row.setOnClickListener(v -> dialog.show());
        setContentView(row);
    }
}
