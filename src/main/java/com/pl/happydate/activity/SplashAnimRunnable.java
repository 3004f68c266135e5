/*
 * Cross-fades the splash screen. Over 1500 ms the background image fades out from full opacity
 * while the splash image fades in, and both animations start in the same run so they overlap.
 */
package com.pl.happydate.activity;

import android.view.animation.Animation;

class SplashAnimRunnable implements Runnable {

    final IndexSplashTarget owner;

    SplashAnimRunnable(IndexSplashTarget owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        IndexActivity activity = owner.activity;

        Animation animation1 = activity.createFadeAnimation(1.0f, 0.0f, 1500L);
        activity.mBackGroundImg.startAnimation(animation1);

        Animation animation2 = activity.createFadeAnimation(0.0f, 1.0f, 1500L);
        activity.mSplashImg.startAnimation(animation2);
    }
}
