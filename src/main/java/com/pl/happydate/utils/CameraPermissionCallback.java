/*
 * Handles the camera permission result: a grant launches the system capture activity writing into
 * a temp file exposed through PhotoUtils.photoUri, and a denial shows a toast naming the CAMERA
 * permission.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.mylhyl.acp.AcpListener;
import com.pl.hichatting.R;

import java.io.File;
import java.util.List;

final class CameraPermissionCallback implements AcpListener {
    final Activity activity;

    CameraPermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle the capture intent or createImageFile returned
        // null.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = PhotoUtils.createImageFile();
            String authorities = activity.getPackageName()
                    + ".fileprovider";
            if (photoFile != null) {
                if (PhotoUtils.photoUri == null) {
                    if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PhotoUtils.photoUri = FileProvider.getUriForFile(activity, authorities, photoFile);
                    } else {
                        PhotoUtils.photoUri = Uri.fromFile(photoFile);
                    }
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtils.photoUri);
                // The result returns to this activity's onActivityResult with request code 60001.
                activity.startActivityForResult(takePictureIntent, 60001);
            }
        }
    }

    @Override
    public void onDenied(List<String> list) {
        ToastHelper.showMessage(activity, activity.getString(R.string.permission_denial) + " : android.permission.CAMERA");
    }


}
