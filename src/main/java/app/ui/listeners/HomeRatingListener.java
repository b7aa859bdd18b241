/*
 * Copies every rating-bar change into the home activity's rating field, which
 * HomeRateClickListener reads when the dialog is submitted.
 */
package app.ui.listeners;

import com.photochupanewala.apps.Activity.Home_Activity;
import com.willy.ratingbar.BaseRatingBar;

public class HomeRatingListener implements BaseRatingBar.OnRatingChangeListener {
    public final Home_Activity activity;

    public HomeRatingListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {

        // The value is stored whether or not fromUser is true, so changes made by code also update
        // the rating.
        activity.rating = rating;

    }
}
