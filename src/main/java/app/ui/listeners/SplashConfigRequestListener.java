/*
 * An error handler for the splash screen's primary config request. On failure it issues a GET for
 * a fallback JSON config. From the response it stores the interstitial, native, app-open and
 * banner ad ids in the activity's preferences, under the same keys SplashConfigResponseListener
 * uses.
 */
package app.ui.listeners;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.photochupanewala.apps.Activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigRequestListener implements Response.ErrorListener {
    public final Splash_Activity activity;

    public SplashConfigRequestListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();

        // Fall back to the static configuration file
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://config-host.example/androidapp/app_config/json_live.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {

                    // Each id is written and committed separately. If a later getString throws
                    // JSONException because a field is missing, the ids already saved stay and the
                    // remaining ones are skipped.
                    activity.appPreferences.sharedPreferences.edit().putString("splas_admob_interstital", "" + json.getString("interstitial_id")).commit();

                    Log.d("Test", "  API " + activity.appPreferences.getSplashInterstitialId());

                    activity.appPreferences.sharedPreferences.edit().putString("admob_native_big", "" + json.getString("native_id")).commit();

                    activity.appPreferences.sharedPreferences.edit().putString("google_app_open_ads", "" + json.getString("google_app_open_ads")).commit();

                    activity.appPreferences.sharedPreferences.edit().putString("google_app_banner", "" + json.getString("banner_id")).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A second failure is only printed, and there is no further fallback, so
                // previously stored ids stay in place.
                volleyError.printStackTrace();
            }
        });

        // The fallback request only runs once it is queued on the activity's requestQueue.
        activity.requestQueue.add(jsonObjectRequest);
    }
}
