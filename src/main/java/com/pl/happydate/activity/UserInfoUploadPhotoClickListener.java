/*
 * On tap, logs the upload-photo click and calls UserInfoActivity.enterCamera.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

class UserInfoUploadPhotoClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoUploadPhotoClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("UserInfoActivity", "onClick: 点击了 上传图片");
        this.activity.enterCamera();
    }
}
