/*
 * Polls done in 10 ms steps and idles the main looper after each sleep, so callbacks posted to it
 * can run.
 */
package com.photochupanewala.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper while background work (threads, servers) goes on, until done or the time is up. */
final class Wait {
    static void until(BooleanSupplier done, int millis) throws InterruptedException {
        // Returns without error when time runs out, and millis below 10 skips the wait entirely.
        for (int i = 0; i < millis / 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
