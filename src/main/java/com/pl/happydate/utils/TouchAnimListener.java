package com.pl.happydate.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.pl.hichatting.R;

final class TouchAnimListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Animation scale = AnimationUtils.loadAnimation(CommonUtils.getAppContext(), R.anim.normal_to_large);
            v.startAnimation(scale);
        }
        return false;
    }
}
