/*
 * Tapping the view skips the image upload step by calling the activity's skipUpload.
 */
package com.pl.happydate.activity;

import android.view.View;

class UploadImgClickListener implements View.OnClickListener {
  final UploadImgActivity activity;

  UploadImgClickListener(UploadImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.skipUpload();
  }
}
