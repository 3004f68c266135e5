package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Stand-in for the image loader interface of ImagePicker (com.lzy.widget:imagepicker), written
 * from its callers in this app; the app supplies the implementation.
 */
public interface ImageLoader {

    /** A grid cell's thumbnail, width x height pixels. */
    void displayThumbnail(Activity activity, String path, ImageView imageView, int width, int height);

    /** A full-screen preview page, width x height pixels. */
    void display(Activity activity, String path, ImageView imageView, int width, int height);
}
