/*
 * Starts Splash_Activity as the launcher against a local ConfigServer. It checks which config
 * values are copied into preferences before the splash finishes and opens Calculator_Activity.
 * launch points config_url at the server and can stop the server to make the URL unreachable. It
 * then waits for the splash to finish and checks the next screen.
 */
package com.photochupanewala.apps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.photochupanewala.apps.Activity.Calculator_Activity;
import com.photochupanewala.apps.Activity.Splash_Activity;
import com.photochupanewala.apps.Util.Prefrancemanager;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Read when the test object is built, so App must already have called Prefrancemanager.init.
     */
    private final SharedPreferences prefs = Prefrancemanager.sharedPreferences;

    /** Starts the manifest's launcher against a config server serving json (none: unreachable). */
    private void launch(String json) throws Exception {
        // A null json is written as an empty file, and the server is stopped before use.
        Path file = Files.writeString(Files.createTempFile("config", ".json"), json == null ? "" : json);
        HttpServer server = ConfigServer.start(file);
        prefs.edit().putString("config_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/json.json").commit();
        if (json == null) {
            // Stopping the server leaves config_url pointing at a closed port.
            server.stop(0);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.photochupanewala.apps");
        assertEquals(Splash_Activity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.name);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, main).setup().get();
        Wait.until(splash::isFinishing, 10000);
        server.stop(0);
        // Every path, the error path included, ends at Calculator_Activity.
        assertEquals(Calculator_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configIdsAreStoredThenTheLockScreenOpens() throws Exception {
        launch("{\"product_id\":\"p\",\"admob_publisher_id\":\"pub\",\"YOUR_ADMOB_APP_ID\":\"app\",\"interstitial_id\":\"i1\","
                + "\"native_id\":\"n1\",\"google_app_open_ads\":\"o1\",\"banner_id\":\"b1\"}");
        // Config keys land under different preference keys: interstitial_id goes to
        // splas_admob_interstital, native_id to admob_native_big and banner_id to
        // google_app_banner. google_app_open_ads keeps its name.
        assertEquals("i1", prefs.getString("splas_admob_interstital", null));
        assertEquals("n1", prefs.getString("admob_native_big", null));
        assertEquals("o1", prefs.getString("google_app_open_ads", null));
        assertEquals("b1", prefs.getString("google_app_banner", null));
    }

    @Test
    public void configWithoutProductIdStoresNothing() throws Exception {
        launch("{\"interstitial_id\":\"i1\",\"native_id\":\"n1\",\"google_app_open_ads\":\"o1\",\"banner_id\":\"b1\"}");
        // Without product_id, none of the ids are stored.
        assertFalse(prefs.contains("splas_admob_interstital"));
    }

    @Test
    public void unreachableConfigTakesTheErrorPathThenTheLockScreen() throws Exception {
        launch(null);
        assertFalse(prefs.contains("splas_admob_interstital"));
    }
}
