package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.adapter.ImageGridAdapter;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.util.DisplayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for ImageGridActivity of ImagePicker (com.lzy.widget:imagepicker), written from its
 * callers in this app. A grid (ImageGridAdapter) of the images in the device's pictures folder
 * and its subfolders, newest first, with the camera cell when ImagePicker shows it. In single
 * mode a tap returns that image; in multi mode taps check images up to the select limit and
 * Done returns them. The result is ImagePicker.RESULT_CODE_ITEMS with the ImageItems under
 * ImagePicker.EXTRA_RESULT_ITEMS.
 */
public class ImageGridActivity extends ImageBaseActivity implements ImageGridAdapter.OnItemClickListener,
        View.OnClickListener {

    /** ImageGridAdapter's camera cell uses these request codes. */
    private static final int REQUEST_CAMERA_PERMISSION = 2;
    private static final int REQUEST_TAKE_PICTURE = 1001;

    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ip_activity_image_grid);
        imagePicker = ImagePicker.getInstance();
        imagePicker.clearSelectedImages();

        View ok = findViewById(R.id.btn_ok);
        ok.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
        ok.setOnClickListener(this);

        ImageGridAdapter adapter = new ImageGridAdapter(this, loadImages());
        adapter.setOnItemClickListener(this);
        RecyclerView grid = (RecyclerView) findViewById(R.id.recycler);
        grid.setLayoutManager(new GridLayoutManager(this, DisplayUtils.COLUMNS));
        grid.setAdapter(adapter);
    }

    private ArrayList<ImageItem> loadImages() {
        List<File> files = new ArrayList<>();
        // Only the public pictures folder is walked, and each file is decoded for its bounds; the
        // real activity queries MediaStore for all images and groups them by folder.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        ArrayList<ImageItem> images = new ArrayList<>();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        for (File file : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type == null || !type.startsWith("image/")) continue;
            bounds.outWidth = 0;
            bounds.outHeight = 0;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, bounds);
            } catch (IOException e) {
                continue;
            }
            if (bounds.outWidth <= 0) continue;
            ImageItem item = new ImageItem();
            item.name = file.getName();
            item.path = file.getAbsolutePath();
            item.size = file.length();
            item.width = bounds.outWidth;
            item.height = bounds.outHeight;
            images.add(item);
        }
        return images;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file, out);
            else out.add(file);
        }
    }

    @Override
    public void onItemClick(View view, ImageItem item, int position) {
        if (imagePicker.isMultiMode()) {
            // The same as tapping the cell's check box, so the select limit applies.
            view.findViewById(R.id.checkView).performClick();
        } else {
            imagePicker.selectImage(position, item, true);
            returnSelected();
        }
    }

    /** Done, in multi mode. */
    @Override
    public void onClick(View v) {
        if (!imagePicker.getSelectedImages().isEmpty()) returnSelected();
    }

    private void returnSelected() {
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(imagePicker.getSelectedImages()));
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            imagePicker.takePicture(this, REQUEST_TAKE_PICTURE);
        }
    }

    /** A photo just taken has only its path, which is how the callers tell it apart. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PICTURE && resultCode == RESULT_OK) {
            ImageItem item = new ImageItem();
            item.path = imagePicker.getTakeImageFile().getAbsolutePath();
            if (!imagePicker.isMultiMode()) imagePicker.clearSelectedImages();
            imagePicker.selectImage(0, item, true);
            returnSelected();
        }
    }
}
