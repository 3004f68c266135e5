/*
 * Plays a pop-in effect on a view, scaling it from 1.6 to 1.0 on both axes over 400 ms with
 * overshoot. Each instance remembers its last animator and stops it before starting a new one.
 * Calls for different views through the same instance therefore cut each other short.
 */
package com.pl.happydate.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class ScaleAnimHelper {
    private Animator lastAnimator = null;

    /**
     * 放大缩小动画
     *
     * @param imageView 需要执行动画的对象
     */
    public void playScaleAnimation(View imageView) {
        // 上次的动画还没执行完，停掉上次的动画
        if (lastAnimator != null) {
            Log.d("NumAnim", "start: ----->>>这里是lastAnimator不为空的情况--->>>>");
            // Listeners are removed first, so ending the old set fires none of them. end() jumps
            // the view to its final 1.0 scale before the new run starts again from 1.6.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        Log.d("NumAnim", "start: ----->>>执行动画开始");
        float startScale = 1.6F;
        float endScale = 1.0F;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imageView, "scaleX", startScale,
                endScale);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(imageView, "scaleY", startScale,
                endScale);

        AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;

        // 这里可以根据自己的具体情况设置
        animatorSet.setDuration(400);

        // The overshoot carries the scale briefly below 1.0 before it settles, which gives a
        // bounce.
        animatorSet.setInterpolator(new OvershootInterpolator());

        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();
        Log.d("NumAnim", "start: ----->>>执行动画完毕");
    }

}
