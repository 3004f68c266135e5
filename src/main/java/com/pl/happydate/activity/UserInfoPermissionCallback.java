/*
 * Handles the result of the permission request. When permission is granted, it configures the
 * shared image picker on the activity and opens its grid. When it is denied, it shows a toast on
 * the current top activity.
 */
package com.pl.happydate.activity;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.mylhyl.acp.AcpListener;
import com.pl.happydate.other.PicassoImageLoader;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

import java.util.List;

class UserInfoPermissionCallback implements AcpListener {
  final UserInfoActivity activity;

  UserInfoPermissionCallback(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGranted() {
    activity.imagePicker = ImagePicker.getInstance();
    activity.imagePicker.setImageLoader(new PicassoImageLoader());
    activity.imagePicker.setMultiMode(false);
    // Sets single selection with no camera tile. The picker's result returns to the activity with
    // request code 101.
    activity.imagePicker.setShowCamera(false);
    Intent intent = new Intent(activity, ImageGridActivity.class);
    activity.startActivityForResult(intent, 101);
  }

  @Override
  public void onDenied(List<String> permissions) {
    Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    // The top activity can be null, and in that case no message is shown.
    if(topActivity != null) {
      ToastHelper.showMessage(topActivity, topActivity.getString(R.string.permission_denial) + " : android.permission.WRITE_EXTERNAL_STORAGE");
    }
  }
}
