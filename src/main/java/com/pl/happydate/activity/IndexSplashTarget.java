/*
 * Picasso target for the index splash image. While the request is pending, it fills the background
 * with the local splash resource, decoded at screen size. On success it shows the downloaded
 * bitmap and schedules SplashAnimRunnable on the activity handler. It also stores bannerUrl in
 * shared preferences under indexImage. A failed load only logs, so no animation is scheduled.
 */
package com.pl.happydate.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.pl.happydate.utils.BitmapUtils;
import com.pl.happydate.utils.ScreenUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class IndexSplashTarget implements Target {
  final IndexActivity activity;

  IndexSplashTarget(IndexActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    Log.d("IndexActivity", "onBitmapLoaded: mSplashImg成功" + "---pageUrl-->" + this.activity.bannerUrl);
    this.activity.mSplashImg.setBackground(new BitmapDrawable(this.activity.getResources(), bitmap));
    // The 2000 ms delay keeps the loaded splash visible before the animation runnable runs.
    this.activity.mHandler.postDelayed(new SplashAnimRunnable(this), 2000);
    SharedPrefsUtils.putValue(this.activity, "indexImage", this.activity.bannerUrl);
  }

  @Override
  public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    Log.d("IndexActivity", "onBitmapFailed: mSplashImg失败");
  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {
    Log.d("IndexActivity", "onPrepareLoad: mSplashImg一致请求");
    this.activity.mBackGroundImg.setBackground(new BitmapDrawable(this.activity.getResources(), BitmapUtils.decodeSampledBitmap(this.activity.getResources(), R.mipmap.splash, ScreenUtils.getScreenWidth(this.activity), ScreenUtils.getScreenHeight(this.activity))));
  }
}
