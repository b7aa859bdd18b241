/*
 * Shows one button that starts Google sign-in, asking for the email and the Drive file scope. The
 * result goes to a success listener and a failure listener. onActivityResult reacts only to its
 * own request code, so results of other requests pass through unhandled.
 */
package com.photochupanewala.apps.Activity.Home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.services.drive.DriveScopes;

import app.ui.listeners2.CloudSignInFailureListener;
import app.ui.listeners2.CloudSignInSuccessListener;

public class Cloud_Activity extends AppCompatActivity {
    /**
     * Request code for the sign-in intent; onActivityResult matches on it.
     */
    private static final int SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button signIn = new Button(this);
        signIn.setText("Sign in with Google");
        signIn.setOnClickListener(v -> {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build();
            startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), SIGN_IN);
        });
        setContentView(signIn);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN) {
            // The task parses the returned intent; a cancelled sign-in comes out as a failure.
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(new CloudSignInSuccessListener(this))
                    .addOnFailureListener(new CloudSignInFailureListener(this));
        }
    }
}
