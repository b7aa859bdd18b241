/*
 * Takes the list from the folder screen by reference, so that screen must have filled it first; an
 * empty list gives a pager with no pages. Each page decodes its photo when the pager first builds
 * it. The starting page comes from the intent and is 0 when the extra is missing. The overlay view
 * is static, so other classes can reach it.
 */
package com.photochupanewala.apps.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.photochupanewala.apps.R;

import app.ui.adapter.PageAdapter;
import app.ui.listeners.ImageShowPageListener;
import app.ui.model.FolderImage;

import java.util.List;

/**
 * Pages through the photos that the folder screen shows, from the intent extra "position".
 */
public class Image_Show_Activity extends AppCompatActivity {
    public static View overlayLayout;
    public List<FolderImage> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        images = Folder_Photo_Activity.displayedImages;
        overlayLayout = findViewById(R.id.overlayLayout);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PageAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public View createPage(ViewGroup container, int position) {
                ImageView photo = new ImageView(container.getContext());
                photo.setImageBitmap(BitmapFactory.decodeFile(images.get(position).path));
                return photo;
            }
        });
        pager.addOnPageChangeListener(new ImageShowPageListener(this));
        // Set after the adapter so the page exists; ViewPager clamps out-of-range values, so 99
        // with 5 photos opens the last one.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
