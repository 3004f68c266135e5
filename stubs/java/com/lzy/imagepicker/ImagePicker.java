package com.lzy.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for ImagePicker (com.lzy.widget:imagepicker), written from its callers in this app:
 * the settings that ImageGridActivity reads and the current selection. The chosen images come
 * back with result code RESULT_CODE_ITEMS and an ArrayList of ImageItem under
 * EXTRA_RESULT_ITEMS. This stand-in does not crop, so the crop settings are accepted and unused.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private ImageLoader imageLoader;
    private boolean multiMode = true;
    private boolean showCamera = true;
    private File takeImageFile;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) instance = new ImagePicker();
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** In multi mode, at most this many images. */
    public int getSelectLimit() {
        // Fixed at 9 in this stub; the real ImagePicker has setSelectLimit, with 9 as its default.
        return 9;
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setCropShape(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setOutPutX(int outPutX) {
    }

    public void setOutPutY(int outPutY) {
    }

    public void setOutputWidth(int outPutX) {
    }

    public void setOutputHeight(int outPutY) {
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    public void selectImage(int position, ImageItem item, boolean isAdd) {
        // No OnImageSelectedListener hears of the change here, unlike in the real ImagePicker.
        if (isAdd) {
            if (!selectedImages.contains(item)) selectedImages.add(item);
        } else {
            selectedImages.remove(item);
        }
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    /**
     * Opens the camera app on a new file in the pictures folder; the result comes to
     * activity.onActivityResult with requestCode. The file goes through the app's FileProvider
     * (authority: package name + ".fileprovider") from Android 7 on.
     */
    public void takePicture(Activity activity, int requestCode) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        takeImageFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", takeImageFile)
                : Uri.fromFile(takeImageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
