/*
 * Handles taps on the image grid's camera cell, reaching the adapter, its activity and the picker
 * through the holder it is built with.
 */
package com.lzy.imagepicker.adapter;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.lzy.imagepicker.ui.ImageBaseActivity;

class CameraClickListener implements View.OnClickListener {

    final ImageGridAdapter.CameraViewHolder holder;

    CameraClickListener(ImageGridAdapter.CameraViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity must be an ImageBaseActivity or this cast throws; without the
        // camera permission this tap only requests it with code 2 and takes no picture.
        if (!((ImageBaseActivity) holder.adapter.activity).hasPermission(Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(holder.adapter.activity, new String[]{Manifest.permission.CAMERA}, 2);
        } else {
            holder.adapter.imagePicker.takePicture(holder.adapter.activity, 1001);
        }
    }

}
