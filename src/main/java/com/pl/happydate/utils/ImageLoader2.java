/*
 * Loads remote images into views through Picasso with a shared placeholder, and reports whether
 * the app was built debuggable.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import com.pl.happydate.base.BaseApplication;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

/**
 * 封装图片加载
 */
public class ImageLoader2 {
    public static void loadImage(Activity context, String url, ImageView imageView) {
        WeakReference<ImageView> imageViewRef = new WeakReference<>(imageView);
        // The caller still holds imageView for this call, so this returns early only when a null
        // view was passed.
        if(imageViewRef.get() == null) return;
        // A null or empty url loads the placeholder resource itself rather than requesting an
        // empty path.
        if(url != null && !url.isEmpty()) {
            Picasso.get()
                    .load(url)
                    .placeholder(R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(imageViewRef.get());
        } else {
            Picasso.get()
                    .load(R.mipmap.placeholder)
                    .placeholder(R.mipmap.placeholder)
                    .into(imageViewRef.get());
        }
    }


    public static boolean isDebuggable() {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = BaseApplication.getInstance().getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the application flags; any exception leaves the
            // result false.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

        }
        return debuggable;
    }
}
