/*
 * Picasso transformation that shrinks a bitmap so its longer side is at most 480 pixels, keeping
 * the aspect ratio. Smaller or zero-sized bitmaps pass through unchanged.
 */
package com.pl.happydate.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

final  class ImageScaleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        float ratio;
        float target = 480;
        int width = source.getWidth();
        int height = source.getHeight();
        if (width == 0 || height == 0)
            return source;
        // The ratio comes from the longer side, and a square takes the height branch. Example:
        // 1200x800 gives 480/1200 = 0.4, so the result is 480x320.
        if (width > height) {
            if (width <= target)
                ratio = 1f;
            else
                ratio = target / width;
        } else {
            if (height <= target)
                ratio = 1f;
            else
                ratio = target / height;
        }
        if (ratio == 1f)
            return source;
        Bitmap result = Bitmap.createScaledBitmap(source, Math.round(width * ratio), Math.round(height * ratio), false);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        // createScaledBitmap can return the source itself, which must stay usable.
        if (result != source)
            source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Picasso folds this string into its cache key for the transformed image.
        return "transformation desiredWidth";
    }
}
