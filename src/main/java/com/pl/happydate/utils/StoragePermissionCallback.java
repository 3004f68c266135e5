/*
 * Handles the storage permission result. A grant starts the MediaStore image query on a new
 * thread, and a denial shows a toast over the top activity, if there is one.
 */
package com.pl.happydate.utils;

import android.app.Activity;

import com.mylhyl.acp.AcpListener;
import com.pl.hichatting.R;

import java.util.List;

final class StoragePermissionCallback implements AcpListener {
    @Override
    public void onGranted() {
        new Thread(new ImageQueryTask(this)).start();
    }

    @Override
    public void onDenied(List<String> list) {
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity != null) {
            ToastHelper.showMessage(topActivity, topActivity.getString(R.string.permission_denial) + " : android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
