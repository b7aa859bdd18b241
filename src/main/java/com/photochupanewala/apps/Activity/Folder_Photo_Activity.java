/*
 * Shows folder images in a grid, lets the user toggle a selection and sends the selected files
 * towards a Drive folder. Loading runs on a new thread through FolderImageLoader while the loading
 * view is shown. showImages puts a list into the grid and into the static displayedImages, which
 * Image_Show_Activity reads to page through the same photos. Taps toggle an image in
 * selectedImages, dim its cell and refresh the count. Upload first asks Drive whether each file
 * name exists in the chosen folder, then passes the answer to FolderUploadListener.
 */
package com.photochupanewala.apps.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.photochupanewala.apps.R;
import com.photochupanewala.apps.Util.Prefrancemanager;

import app.ui.listeners.FolderCountUpdater;
import app.ui.listeners.FolderImageLoader;
import app.ui.listeners.FolderSpinnerSelectListener;
import app.ui.listeners.FolderUploadListener;
import app.ui.model.FolderImage;
import app.ui.util.DriveUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Folder_Photo_Activity extends AppCompatActivity {
    /**
     * Static so Image_Show_Activity can read it; showImages replaces the reference rather than
     * copying the list.
     */
    public static List<FolderImage> displayedImages = new ArrayList<>();
    public static View actionLayout;
    public final ArrayList<FolderImage> allImages = new ArrayList<>();
    public final ArrayList<FolderImage> filteredImages = new ArrayList<>();
    public final ArrayList<FolderImage> selectedImages = new ArrayList<>();
    public final ArrayList<String> folderNames = new ArrayList<>();
    public TextView countText;
    public View loadingView;
    public View emptyView;
    public Spinner folderSpinner;
    private GridView grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_photo);
        countText = findViewById(R.id.countText);
        loadingView = findViewById(R.id.loadingView);
        emptyView = findViewById(R.id.emptyView);
        folderSpinner = findViewById(R.id.folderSpinner);
        actionLayout = findViewById(R.id.actionLayout);
        grid = findViewById(R.id.grid);
        folderSpinner.setOnItemSelectedListener(new FolderSpinnerSelectListener(this));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            FolderImage image = displayedImages.get(position);
            // A failed removal means the image was not picked, so one tap toggles it. FolderImage
            // has no equals, so only the same object matches.
            if (!selectedImages.remove(image)) {
                selectedImages.add(image);
            }
            // Only the tapped cell is dimmed, without rebuilding the grid; getView applies the
            // same rule when cells are made again.
            view.setAlpha(selectedImages.contains(image) ? 0.5f : 1f);
            // The updater runs right away on this thread; it is not posted.
            new FolderCountUpdater(this, selectedImages.size()).run();
        });
        findViewById(R.id.upload).setOnClickListener(v -> {
            // One uploader serves the whole batch, and its checks queue on DriveUploader's single
            // thread.
            DriveUploader uploader = new DriveUploader(this);
            for (FolderImage image : selectedImages) {
                File file = new File(image.path);
                // Only the last part of the path is checked, so two files with the same name in
                // different local folders test the same Drive name.
                uploader.fileExists(file.getName(), Prefrancemanager.getDriveFolderId())
                        .addOnSuccessListener(new FolderUploadListener(this, file, uploader));
            }
        });
        loadingView.setVisibility(View.VISIBLE);
        new Thread(new FolderImageLoader(this)).start();
    }

    /**
     * Sets the grid's adapter, so it must run on the main thread.
     */
    public void showImages(List<FolderImage> images) {
        displayedImages = images;
        grid.setAdapter(new ArrayAdapter<FolderImage>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new view is made for every cell, without reusing convertView, and each one
                // decodes the full file.
                ImageView thumbnail = new ImageView(getContext());
                thumbnail.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(getItem(position).path));
                thumbnail.setAlpha(selectedImages.contains(getItem(position)) ? 0.5f : 1f);
                return thumbnail;
            }
        });
    }
}
