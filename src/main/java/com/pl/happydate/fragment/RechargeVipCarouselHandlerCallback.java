/*
 * On each message, moves the fragment's bannerPager to the next page index and keeps that index in
 * fragment.position. It returns true, so the message counts as handled.
 */
package com.pl.happydate.fragment;

import android.os.Handler;
import android.os.Message;

class RechargeVipCarouselHandlerCallback implements Handler.Callback
{

    final RechargeVipDialogFragment fragment;

    RechargeVipCarouselHandlerCallback(RechargeVipDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public boolean handleMessage(Message message)
    {
        // Advance the banner by one page unless the user is touching it
        if(!fragment.pendingBuy)
        {
            fragment.position = fragment.bannerPager.getCurrentItem();
            // The index wraps at 10000, so page 41 goes to 42 and page 9999 goes to 0.
            fragment.position = (fragment.position + 1) % 10000;
            fragment.bannerPager.setCurrentItem(fragment.position);
        }
        return true;
    }
}
