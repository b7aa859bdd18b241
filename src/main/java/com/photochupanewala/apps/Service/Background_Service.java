/*
 * A started service with no work of its own; since onBind returns null it can't be bound, only
 * started, as Cloud_Activity does after sign-in.
 */
package com.photochupanewala.apps.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that sign-in starts; it holds no work of its own yet.
 */
public class Background_Service extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
