/*
 * Checks Calculator_Activity by setting its public fields and views directly and clicking its
 * buttons. A long press on clear must reset the expression state, and the submit icon's tint must
 * follow the password length. The forgot and submit buttons must open the recovery screen and the
 * message dialog.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.photochupanewala.apps.Activity.Calculator_Activity;
import com.photochupanewala.apps.Activity.Recovery_Question_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private final Calculator_Activity activity = Robolectric.buildActivity(Calculator_Activity.class).setup().get();

    @Test
    public void longPressOnClearEmptiesTheSum() {
        activity.inputText.setText("12+3");
        activity.resultText.setText("15");
        // Sets every piece of state the long press must reset, so an assertion below fails if any
        // piece is left.
        activity.operatorSet = activity.decimalSet = true;
        activity.lastOperation = "+";
        activity.findViewById(R.id.clear).performLongClick();
        // Concatenating both texts gives an empty string only when each one is empty.
        assertEquals("", activity.inputText.getText().toString() + activity.resultText.getText());
        assertFalse(activity.operatorSet || activity.decimalSet);
        assertNull(activity.lastOperation);
    }

    @Test
    public void submitIconTurnsWhiteAtFourDigits() {
        activity.passwordText.setText("123");
        int gray = activity.getResources().getColor(R.color.Gray);
        assertEquals(new PorterDuffColorFilter(gray, PorterDuff.Mode.SRC_IN), activity.submitIcon.getColorFilter());
        // Four characters is the threshold: three keep the Gray tint and four turn it white.
        activity.passwordText.setText("1234");
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN), activity.submitIcon.getColorFilter());
    }

    @Test
    public void forgotOpensRecoveryAndTheDialogTakesYesAndNo() {
        activity.findViewById(R.id.forgot).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Recovery_Question_Activity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing extra fail; the recovery screen is opened with type 2.
        assertEquals(2, opened.getIntExtra("type", 0));

        // The password field is empty in this test. Each submit click shows messageDialog again,
        // and both its yes and no buttons dismiss it.
        activity.submitIcon.performClick();
        activity.messageDialog.findViewById(R.id.yes).performClick();
        assertTrue(activity.dialogConfirmed);
        assertFalse(activity.messageDialog.isShowing());
        activity.submitIcon.performClick();
        activity.messageDialog.findViewById(R.id.no).performClick();
        assertFalse(activity.dialogConfirmed || activity.messageDialog.isShowing());
    }
}
