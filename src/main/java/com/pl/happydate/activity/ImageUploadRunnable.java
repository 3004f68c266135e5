/*
 * A deferred task that hands a picked-image result intent to the profile activity, to be processed
 * under the "image" kind.
 */
package com.pl.happydate.activity;

import android.content.Intent;

class ImageUploadRunnable implements Runnable {
  final UserInfoActivity activity;
  final Intent intent;

  ImageUploadRunnable(UserInfoActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public void run() {
    activity.processPickedImage(intent, "image");
  }
}
