/*
 * Sets up the calculator screen and wires its views to listener objects, each built with this
 * activity. A long press on clear, text typed into the password field and a tap on the forgot link
 * each go to their own listener. Tapping the grey submit icon opens a confirm dialog whose yes and
 * no buttons also have listeners. The fields operatorSet, decimalSet, lastOperation and
 * dialogConfirmed stay at their defaults here.
 */
package com.photochupanewala.apps.Activity;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;

import app.ui.listeners.CalculatorClearLongClickListener;
import app.ui.listeners.CalculatorDialogFalseListener;
import app.ui.listeners.CalculatorDismissTrueListener;
import app.ui.listeners.CalculatorTextWatcher;
import app.ui.listeners.OpenRecoveryClickListener;

public class Calculator_Activity extends AppCompatActivity {
    public EditText inputText;
    public TextView resultText;
    public EditText passwordText;
    public ImageView submitIcon;
    public boolean operatorSet;
    public boolean decimalSet;
    public String lastOperation;
    public Dialog messageDialog;
    public boolean dialogConfirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        inputText = findViewById(R.id.inputText);
        resultText = findViewById(R.id.resultText);
        passwordText = findViewById(R.id.passwordText);
        submitIcon = findViewById(R.id.submitIcon);
        // SRC_IN paints the icon's drawn pixels grey and keeps its shape and transparency.
        submitIcon.setColorFilter(getResources().getColor(R.color.Gray), PorterDuff.Mode.SRC_IN);
        findViewById(R.id.clear).setOnLongClickListener(new CalculatorClearLongClickListener(this));
        passwordText.addTextChangedListener(new CalculatorTextWatcher(this));
        findViewById(R.id.forgot).setOnClickListener(new OpenRecoveryClickListener(this));

        // The dialog is built once and shown again on every tap of the submit icon.
        messageDialog = new Dialog(this);
        messageDialog.setContentView(R.layout.dialog_confirm);
        ((TextView) messageDialog.findViewById(R.id.message)).setText("Use this code?");
        messageDialog.findViewById(R.id.yes).setOnClickListener(new CalculatorDismissTrueListener(this));
        messageDialog.findViewById(R.id.no).setOnClickListener(new CalculatorDialogFalseListener(this));
        submitIcon.setOnClickListener(v -> messageDialog.show());
    }
}
