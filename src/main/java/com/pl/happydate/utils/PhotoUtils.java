/*
 * Holds the shared static state for the photo picker and camera capture. requestCameraPermission
 * leads to CameraPermissionCallback, which sets photoUri and starts the camera. savePhoto later
 * reads that Uri, scales and rotates the image, writes it to external storage and registers it
 * with the gallery. requestStoragePermission leads to an ImageQueryTask thread that fills
 * photoPaths under lock and signals handler, after which getPhotoPaths can be read.
 */
package com.pl.happydate.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

public class PhotoUtils {
    static final int HANDLER_NOTIFY_DATA_CHANGED = 101;
    static Uri photoUri;
    /**
     * Newest-first image paths written by ImageQueryTask and guarded by lock.
     */
    static ArrayList<String> photoPaths = new ArrayList<String>();
    static boolean loading;
    static ReentrantLock lock = new ReentrantLock();
    /**
     * A Handler built without a Looper argument binds to the thread that first loads this class.
     */
    static Handler handler = new PurchaseMessageHandler();
    public static Transformation transformation = new ImageScaleTransformation();

    public static ArrayList<String> getPhotoPaths() {
        ArrayList<String> paths = null;

        try {
            lock.lock();
            // Only the read of the reference is locked; the caller gets the shared list itself,
            // not a copy.
            paths = photoPaths;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            lock.unlock();
        }

        return paths;
    }

    public static void requestStoragePermission() {
        CommonUtils.requestPermissions(new StoragePermissionCallback(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public static File savePhoto() {
        if (photoUri == null) {
            return null;
        }

        File file;
        try {
            // The target is the capture file itself, made in the external storage root: the Uri's
            // last segment (its path is the provider's, e.g. /external/JPEG_..., or the file's own).
            file = new File(Environment.getExternalStorageDirectory(), photoUri.getLastPathSegment());
            Bitmap originalBitmap = BitmapFactory.decodeStream(CommonUtils.getAppContext().getContentResolver().openInputStream(photoUri));

            // 创建一个指定路径的FileOutputStream对象
            FileOutputStream fos = new FileOutputStream(file);

            // The long edge is capped at 1280 px and the image turned 90 degrees, so 4000x3000
            // becomes 960x1280.
            Bitmap compressedBitmap = PhotoUtils.compressBitmap(originalBitmap, 1280, 90);
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // 将字节输出流中的内容写入到指定的FileOutputStream中
            try {
                fos.flush();
                fos.close();
                Log.d("PhotoUtils", "savePhoto: 1 " + file.getPath());
                // A failure to flush or close is only logged, and the file is still returned.
                galleryAddPic(file);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // This also recycles originalBitmap, because compressBitmap either returns it
            // unchanged or has already recycled it.
            compressedBitmap.recycle();

            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    static File createImageFile() {
        String dateString = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + dateString + "_";

        File storageDir = Environment.getExternalStorageDirectory();

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File photoFile = null;
        try {
            // createTempFile adds a random part between the prefix and .jpg, so captures in the
            // same second get distinct names. If creation fails, null is returned.
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return photoFile;
    }

    public static void requestCameraPermission(Activity activity) {
        CommonUtils.requestPermissions(new CameraPermissionCallback(activity), new String[]{Manifest.permission.CAMERA});
    }

    private static void galleryAddPic(File f) {
        Log.d("PhotoUtils", "galleryAddPic: " + f.getPath());

        // 数字代表Android系统版本
        if (Build.VERSION.SDK_INT >= 19) {
            String[] paths = new String[]{f.getAbsolutePath()};
            MediaScannerConnection.scanFile(CommonUtils.getAppContext(), paths, null, new MediaScanListener());
        } else {
            String relDir = f.getParent();
            File file = new File(relDir);
            Uri uri = Uri.fromFile(file.getAbsoluteFile());
            CommonUtils.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
        }
    }

    public static Bitmap compressBitmap(Bitmap bitmap, float outputSize, int rotationDegree) {
        int widthOrig = bitmap.getWidth();
        int heightOrig = bitmap.getHeight();

        float scale;
        Matrix matrix = new Matrix();

        // outputSize caps the longer side. A square image takes the height branch, with the same
        // result.
        if (widthOrig > heightOrig) {
            scale = (widthOrig > outputSize) ? outputSize / widthOrig : 1;
        } else {
            scale = (heightOrig > outputSize) ? outputSize / heightOrig : 1;
        }

        // 图片旋转
        matrix.postRotate(rotationDegree);
        matrix.postScale(scale, scale);

        // With no downscale the input is returned as is, so the rotation is not applied either;
        // 1000x800 at 1280 is one such case.
        if (scale == 1) {
            return bitmap;
        }

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, widthOrig, heightOrig,
                matrix, true);
        // The caller's bitmap is recycled only on this path.
        bitmap.recycle();
        return resizedBitmap;
    }


}
