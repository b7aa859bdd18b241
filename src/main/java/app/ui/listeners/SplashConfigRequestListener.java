package app.ui.listeners;

import android.util.Log;

import com.photochupanewala.apps.Activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigRequestListener implements i.c.c.q_2.a {
    public final Splash_Activity activity;

    public SplashConfigRequestListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.c.c.u_2 volleyError) {
        volleyError.printStackTrace();

        // Fall back to the static configuration file
        i.c.c.w.g jsonObjectRequest = new i.c.c.w.g(0, "https://config-host.example/androidapp/app_config/json_live.json", null, new i.c.c.q_2.b() {
            @Override
            public void a(Object response) {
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
        }, new i.c.c.q_2.a() {
            @Override
            public void a(i.c.c.u_2 volleyError) {
                volleyError.printStackTrace();
            }
        });

        activity.requestQueue.a(jsonObjectRequest);
    }
}
