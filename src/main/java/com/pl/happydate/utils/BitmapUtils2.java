package com.pl.happydate.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils2 {
    // 解析图片文件
    public static Bitmap decodeBitmap(String imageFile) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inSampleSize = 1;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeFile(imageFile, decodeOptions);
    }

    // 将图片保存到文件
    public static void compressToFile(Bitmap bitmap, String path, int kilo) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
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
        if(delete) {
            File file = new File(srcPath);
            if(file.exists()) {
                file.delete();
            }
        }
    }
}
