/*
 * Handles the end of the tip's fade-in. It clears the activity's show animation and, unless a
 * fade-out already exists, starts one from full alpha to zero. The fade-out lasts 500 ms after a
 * 3000 ms offset and has a WithdrawAnimationListener attached.
 */
package com.pl.happydate.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class WithdrawTipAnimationListener implements Animation.AnimationListener {
  final WithdrawActivity activity;

  WithdrawTipAnimationListener(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation p0) {
  }

  @Override
  public void onAnimationEnd(Animation p0) {
    // Cleared first so a later showTip finds no fade-in to cancel.
    activity.tipShowAnimation = null;
    // The null check keeps at most one fade-out at a time.
    if (this.activity.tipHideAnimation == null) {
      this.activity.tipHideAnimation = new AlphaAnimation(1.0f, 0.0f);
      this.activity.tipHideAnimation.setDuration(500);
      this.activity.tipHideAnimation.setStartOffset(3000);
      this.activity.tipLayout.startAnimation(this.activity.tipHideAnimation);
      this.activity.tipHideAnimation.setAnimationListener(new WithdrawAnimationListener(this));
    }
  }

  @Override
  public void onAnimationRepeat(Animation p0) {
  }
}
