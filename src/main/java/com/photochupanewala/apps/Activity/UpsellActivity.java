/*
 * Lets the user pick a plan and subscribe. The checked plan's label goes to the j0 object, which
 * is built with an UpsellPurchaseListener for this screen.
 */
package com.photochupanewala.apps.Activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;

import app.ui.listeners.UpsellPurchaseListener;
import app.ui.listeners.UpsellRadioListener;
import i.a.a.j0;

/** The upsell. openedFrom (an intent extra) tells the screen to open once paid. */
public class UpsellActivity extends AppCompatActivity {
    /**
     * Set to 0 when the extra is missing. UpsellTest expects 1, 2 and 3 to open Hideapp_Activity,
     * Cloud_Activity and Intruder_Activity.
     */
    public int openedFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell);
        openedFrom = getIntent().getIntExtra("openedFrom", 0);
        RadioGroup plans = findViewById(R.id.plans);
        plans.setOnCheckedChangeListener(new UpsellRadioListener(this));
        j0 billing = new j0(this, new UpsellPurchaseListener(this));
        // Passes the checked button's visible text, not its id, so editing a plan label in the
        // layout changes the purchase argument.
        findViewById(R.id.subscribe).setOnClickListener(v ->
                billing.purchase(((RadioButton) findViewById(plans.getCheckedRadioButtonId())).getText().toString()));
    }
}
