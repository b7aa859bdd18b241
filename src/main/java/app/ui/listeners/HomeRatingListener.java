package app.ui.listeners;

import com.photochupanewala.apps.Activity.Home_Activity;
import com.willy.ratingbar.BaseRatingBar;

public class HomeRatingListener implements BaseRatingBar.a {
    public final Home_Activity activity;

    public HomeRatingListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseRatingBar baseRatingBar, float v, boolean b) {

        activity.rating = v;

    }
}
