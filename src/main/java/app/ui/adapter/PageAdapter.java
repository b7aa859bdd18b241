/*
 * Subclasses supply getCount and createPage. The base adds each new page to the pager's container
 * and removes it again when the pager drops it. A page that is shown again is therefore built
 * fresh.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A ViewPager adapter whose pages are plain views, made when they are first shown.
 */
public abstract class PageAdapter extends PagerAdapter {

    public abstract View createPage(ViewGroup container, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = createPage(container, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        // The page view itself serves as the key object, so the match is by identity.
        return view == page;
    }
}
