/*
 * Picasso callback that, on success, sends the analytics event keyed "res_loading" plus the start
 * time that loadAvatar began. Errors send nothing.
 */
package com.pl.happydate.other;

import com.pl.happydate.model.ActiveBean;
import com.squareup.picasso.Callback;

final class TimedImageCallback implements Callback {
    final long startTime;

    TimedImageCallback(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onSuccess() {
        ActiveBean.getInstance().sendCustomEvent("res_loading" + startTime);
    }

    @Override
    public void onError(Exception e) {
    }
}
