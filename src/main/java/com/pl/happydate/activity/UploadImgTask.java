/*
 * Holds a picked image's result Intent as a Runnable. When run, it passes the Intent to
 * handlePickedImage with the tag "img".
 */
package com.pl.happydate.activity;

import android.content.Intent;

class UploadImgTask implements Runnable {
    final UploadImgActivity activity;
    final Intent data;

     UploadImgTask(UploadImgActivity uploadimgactivity, Intent intent) {
        super();
        this.activity = uploadimgactivity;
        this.data = intent;
    }

    @Override
    public void run() {
        activity.handlePickedImage(data, "img");
    }
}
