/*
 * Runs once per process before any screen: it initialises Prefrancemanager and sets the intruder
 * and deleted folder paths under the app's private files directory, but doesn't create those
 * folders.
 */
package com.photochupanewala.apps;

import android.app.Application;

import com.photochupanewala.apps.Util.Prefrancemanager;

import app.constants.AppConstants;

/**
 * Sets up the state that any screen may read first: the preferences and the app's folders.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because Prefrancemanager's static fields stay null until this call.
        Prefrancemanager.init(this);
        AppConstants.intruderFolder = getFilesDir() + "/Intruder";
        AppConstants.deletedFolder = getFilesDir() + "/Deleted";
    }
}
