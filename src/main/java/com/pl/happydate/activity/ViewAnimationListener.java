/*
 * Makes a TextView visible when an animation starts. When the animation ends, it keeps the view
 * visible and hands it to the ScaleAnimHelper to play a scale animation, chaining a second effect
 * after the first. Animation repeats do nothing.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pl.happydate.utils.ScaleAnimHelper;

class ViewAnimationListener implements Animation.AnimationListener {
    final ScaleAnimHelper helper;
    final NpcGiftRenderer outer;
    final TextView view;

    ViewAnimationListener(NpcGiftRenderer outer, TextView view, ScaleAnimHelper helper) {
        this.outer = outer;
        this.view = view;
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.VISIBLE);
        helper.playScaleAnimation(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }
}
