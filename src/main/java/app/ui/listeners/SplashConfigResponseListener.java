/*
 * A success handler for the splash screen's config request. It checks that three required fields
 * are present, then copies four ad ids from the JSON into the activity's shared preferences,
 * committing each one. Any missing field stops the copy at that point.
 */
package app.ui.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.photochupanewala.apps.Activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigResponseListener implements Response.Listener<JSONObject> {
    public final Splash_Activity activity;

    public SplashConfigResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {

            // These three results are discarded, but getString throws JSONException when a key is
            // absent. A response missing any of them therefore writes no ids at all.
            response.getString("product_id");
            response.getString("admob_publisher_id");
            response.getString("YOUR_ADMOB_APP_ID");

            // Each id is committed on its own, so a missing later field leaves the earlier ids
            // saved.
            activity.appPreferences.sharedPreferences.edit().putString("splas_admob_interstital", "" + response.getString("interstitial_id")).commit();

            Log.d("Test", "  API " + activity.appPreferences.getSplashInterstitialId());

            activity.appPreferences.sharedPreferences.edit().putString("admob_native_big", "" + response.getString("native_id")).commit();

            activity.appPreferences.sharedPreferences.edit().putString("google_app_open_ads", "" + response.getString("google_app_open_ads")).commit();


            activity.appPreferences.sharedPreferences.edit().putString("google_app_banner", "" + response.getString("banner_id")).commit();


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
