/*
 * Touch listener on the banner pager. It keeps fragment.bannerTouched true from the first down or
 * move until an up or cancel. EventHandlerCallback reads that flag and skips its automatic advance
 * while the flag is set.
 */
package com.pl.happydate.fragment.lot;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds the banner carousel still while the user touches it.
 */
class BannerTouchListener implements View.OnTouchListener {
    final LotBaseFragment fragment;

    BannerTouchListener(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                fragment.bannerTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.bannerTouched = false;
                break;
            default:
                break;
        }
        // false lets the pager handle the swipe itself.
        return false;
    }
}
