/*
 * Wraps the default SharedPreferences in static fields. App calls init once, after which the
 * getters read keys with fallbacks and each setter writes one boolean through the shared editor.
 */
package com.photochupanewala.apps.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences. Set up once by App when the process starts.
 */
public class Prefrancemanager {
    public static SharedPreferences sharedPreferences;
    /**
     * One editor shared by every setter. Each commit writes synchronously and returns only after
     * the value is stored.
     */
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sharedPreferences.edit();
    }

    public static String getSplashInterstitialId() {
        // This key must match exactly the one SplashTest expects the config's interstitial_id to
        // be stored under.
        return sharedPreferences.getString("splas_admob_interstital", "");
    }

    public static String getDriveFolderId() {
        // Falls back to "root", the folder FolderPhotoTest expects uploads to land in when nothing
        // is set.
        return sharedPreferences.getString("drive_folder_id", "root");
    }

    public static void setSignedIn(boolean signedIn) {
        editor.putBoolean("signed_in", signedIn).commit();
    }

    public static void setSignInPending(boolean pending) {
        editor.putBoolean("sign_in_pending", pending).commit();
    }

    public static void setSettingEnabled(boolean enabled) {
        editor.putBoolean("setting_enabled", enabled).commit();
    }

    public static void setPurchased(boolean purchased) {
        editor.putBoolean("purchased", purchased).commit();
    }
}
