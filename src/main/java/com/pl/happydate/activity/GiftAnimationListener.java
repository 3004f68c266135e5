/*
 * Animation listener for one gift amount label. It makes the label visible when the animation
 * starts. When the animation ends it makes the label visible again and hands the label to the
 * shared ScaleAnimHelper, so the scale pulse always follows the entry animation.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pl.happydate.utils.ScaleAnimHelper;

class GiftAnimationListener implements Animation.AnimationListener {
  final ScaleAnimHelper helper;

    final TextView view;

  final NpcGiftHolder owner;


    GiftAnimationListener(NpcGiftHolder finder, TextView view,
                           ScaleAnimHelper animHelper) {
        this.owner = finder;
        this.view = view;
        this.helper = animHelper ;
    }

  @Override
  public void onAnimationEnd(Animation animation) {
      // Visibility is set again here as well as in onAnimationStart, so the label is shown before
      // the scale animation plays.
      view.setVisibility(View.VISIBLE);
      helper.playScaleAnimation(view);
    }

  @Override
  public void onAnimationStart(Animation animation) {
      view.setVisibility(View.VISIBLE);
    }

  @Override
  public void onAnimationRepeat(Animation animation) {
    }
}
