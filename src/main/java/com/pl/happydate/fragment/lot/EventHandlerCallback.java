/*
 * Callback for the banner auto-scroll. Whatever the message is, it moves fragment.mBannerViewPager
 * on one page unless bannerTouched is set, stores the new page in lastPosition, and always returns
 * true.
 */
package com.pl.happydate.fragment.lot;

import android.os.Handler;
import android.os.Message;

/**
 * Each banner timer tick moves the banner on by one page, unless the user is touching it.
 */
class EventHandlerCallback implements Handler.Callback {
    final LotBaseFragment fragment;

    EventHandlerCallback(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (!fragment.bannerTouched) {
            // The adapter has 10000 pages, so the position wraps there.
            fragment.lastPosition = (fragment.mBannerViewPager.getCurrentItem() + 1) % 10000;
            fragment.mBannerViewPager.setCurrentItem(fragment.lastPosition);
        }
        return true;
    }
}
