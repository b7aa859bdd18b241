/*
 * While the image viewer's pager scrolls, this listener sets the title to the image at the current
 * position. It also shows the shared overlay and schedules that overlay to be hidden again. The
 * other two callbacks do nothing.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.photochupanewala.apps.Activity.Image_Show_Activity;

public class ImageShowPageListener implements ViewPager.OnPageChangeListener {
    public final Image_Show_Activity activity;

    public ImageShowPageListener(Image_Show_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a scroll, the position is the leftmost visible page, so the title follows that
        // page until the scroll settles.
        activity.setTitle(activity.images.get(position).title);
        // Every scroll callback shows the overlay and posts its own delayed hide. The earliest
        // pending hide can therefore fire while scrolling continues, and a later callback shows
        // the overlay again.
        Image_Show_Activity.overlayLayout.setVisibility(View.VISIBLE);
        // Hide the overlay again after three seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Image_Show_Activity.overlayLayout.setVisibility(View.GONE);
            }
        }, 3000L);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
