package com.pl.happydate.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * Decodes twice: first bounds only to read the size, then the real bitmap at the chosen sample
     * size.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        int sampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns the smaller of the rounded height and width ratios, e.g. 3000x2000 for 1000x1000
     * gives min(3, 2) = 2; 1 when the image already fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int sampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfH = Math.round((float)height / reqHeight);
            final int halfW = Math.round((float)width / reqWidth);
            sampleSize = halfH < halfW ? halfH : halfW;
        }

        return sampleSize;
    }
}
