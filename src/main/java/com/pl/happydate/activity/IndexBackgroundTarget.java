/*
 * Picasso target for the index screen's background image: a loaded bitmap is wrapped in a
 * BitmapDrawable with the activity's resources and set as the background of mBackGroundImg, while
 * the prepare and failure callbacks only log.
 */
package com.pl.happydate.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class IndexBackgroundTarget implements Target {
  final IndexActivity activity;

  IndexBackgroundTarget(IndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    Log.d("IndexActivity", "onBitmapLoaded: mBackGroundImg成功");
    this.activity.mBackGroundImg.setBackground(new BitmapDrawable(this.activity.getResources(), bitmap));
  }

  @Override
  public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    // On failure the background is left as it was.
    Log.d("IndexActivity", "onBitmapFailed: mBackGroundImg失败");
  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {
    Log.d("IndexActivity", "onPrepareLoad: mBackGroundImg一致请求");
  }
}
