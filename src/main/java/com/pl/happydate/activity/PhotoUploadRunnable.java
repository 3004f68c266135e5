/*
 * A deferred task that hands a picked-image result intent to the profile activity, to be processed
 * under the "photo" kind.
 */
package com.pl.happydate.activity;

import android.content.Intent;

class PhotoUploadRunnable implements Runnable {
  final UserInfoActivity activity;
  final Intent intent;

  PhotoUploadRunnable(UserInfoActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public void run() {
    activity.processPickedImage(intent, "photo");
  }
}
