package app.ui.listeners;

import android.util.Log;

import com.photochupanewala.apps.Activity.Splash_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashConfigResponseListener implements com.android.volley.Response.Listener {
    public final Splash_Activity activity;

    public SplashConfigResponseListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject response = (JSONObject) o;
        try {

            response.getString("product_id");
            response.getString("admob_publisher_id");
            response.getString("YOUR_ADMOB_APP_ID");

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
