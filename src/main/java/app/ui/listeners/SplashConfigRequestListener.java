package app.ui.listeners;

import android.util.Log;

import com.photochupanewala.apps.Activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigRequestListener implements com.android.volley.Response.ErrorListener {
    public final Splash_Activity activity;

    public SplashConfigRequestListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        volleyError.printStackTrace();

        // Fall back to the static configuration file
        com.android.volley.toolbox.JsonObjectRequest jsonObjectRequest = new com.android.volley.toolbox.JsonObjectRequest(0, "https://config-host.example/androidapp/app_config/json_live.json", null, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object response) {
                JSONObject json = (JSONObject) response;
                try {

                    activity.appPreferences.sharedPreferences.edit().putString("splas_admob_interstital", "" + json.getString("interstitial_id")).commit();

                    Log.d("Test", "  API " + activity.appPreferences.getSplashInterstitialId());

                    activity.appPreferences.sharedPreferences.edit().putString("admob_native_big", "" + json.getString("native_id")).commit();

                    activity.appPreferences.sharedPreferences.edit().putString("google_app_open_ads", "" + json.getString("google_app_open_ads")).commit();

                    activity.appPreferences.sharedPreferences.edit().putString("google_app_banner", "" + json.getString("banner_id")).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        });

        activity.requestQueue.add(jsonObjectRequest);
    }
}
