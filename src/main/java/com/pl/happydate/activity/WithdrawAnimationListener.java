/*
 * Handles the end of the tip-hiding animation for the activity reached through
 * WithdrawTipAnimationListener. When the animation ends, the tip layout is hidden.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.animation.Animation;

class WithdrawAnimationListener implements Animation.AnimationListener {
  final WithdrawTipAnimationListener holder;

  WithdrawAnimationListener(WithdrawTipAnimationListener withdrawTipAnimationListener) {
    holder = withdrawTipAnimationListener;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Drops the activity's reference to the finished animation. INVISIBLE hides the tip but keeps
    // its space in the layout.
    holder.activity.tipHideAnimation = null;
    holder.activity.tipLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
