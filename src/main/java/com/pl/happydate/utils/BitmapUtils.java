/*
 * Decodes bitmaps from resources or files and re-encodes them as JPEG under a size cap.
 * decodeSampledBitmap reads the bounds first, gets a whole-number downscale factor from
 * calculateInSampleSize, then decodes. compressAndDelete chains decodeBitmap and compressToFile
 * and can then remove the source.
 */
package com.pl.happydate.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels. The flag must
        // be cleared again below, or the second decode also returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        int sampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int sampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Each ratio is rounded and the smaller one wins. A 2000x1500 image for 500x500 gives
            // 3 and 4, so 3. A ratio under 0.5 rounds to 0, which BitmapFactory treats like 1.
            final int halfH = Math.round((float)height / reqHeight);
            final int halfW = Math.round((float)width / reqWidth);
            sampleSize = halfH < halfW ? halfH : halfW;
        }

        return sampleSize;
    }

    // 解析图片文件
    public static Bitmap decodeBitmap(String imageFile) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inSampleSize = 1;
        // RGB_565 uses two bytes per pixel and has no alpha, and the full image is decoded without
        // subsampling.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(imageFile, decodeOptions);
    }

    // 将图片保存到文件
    public static void compressToFile(Bitmap bitmap, String path, int kilo) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops by 10 from 100, so there are at most eleven encodes, and it stops at 0
        // even if the result is still too large. Size is counted in whole KB, so with kilo 100 a
        // 102,500-byte result passes.
        while (baos.toByteArray().length / 1024 > kilo && quality > 0) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        FileOutputStream fos = new FileOutputStream(path);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    // 压缩图片并删除源文件
    public static void compressAndDelete(String srcPath, String dstPath, int size, boolean delete) throws IOException {
        Bitmap bitmap = decodeBitmap(srcPath);
        compressToFile(bitmap, dstPath, size);
        // The source is removed only if compressToFile returned without throwing.
        if(delete) {
            File file = new File(srcPath);
            if(file.exists()) {
                file.delete();
            }
        }
    }
}
