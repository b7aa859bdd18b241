/*
 * Reads the config address from Prefrancemanager's shared preferences, sends one Volley GET and
 * moves on to Calculator_Activity when that request finishes, whether it succeeded or failed.
 * Prefrancemanager.sharedPreferences is read directly, so it must already be set when this screen
 * starts.
 */
package com.photochupanewala.apps.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.Prefrancemanager;

import app.ui.listeners.SplashConfigRequestListener;
import app.ui.listeners.SplashConfigResponseListener;

/**
 * The launcher: fetches the ad configuration from the "config_url" setting (the config server's
 * address by default), then opens the lock screen once that request is done.
 */
public class Splash_Activity extends AppCompatActivity {
    public Prefrancemanager appPreferences;
    public RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new Prefrancemanager();
        requestQueue = Volley.newRequestQueue(this);
        // Volley calls this after the response or error listener has run, for success and failure
        // alike, so the move happens after the config is handled.
        requestQueue.addRequestFinishedListener(request -> {
            // Skips the move when the screen is already closing, for example after the user has
            // backed out.
            if (!isFinishing()) {
                startActivity(new Intent(this, Calculator_Activity.class));
                finish();
            }
        });
        String url = Prefrancemanager.sharedPreferences.getString("config_url", getString(R.string.config_url));
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
                new SplashConfigResponseListener(this), new SplashConfigRequestListener(this)));
    }
}
