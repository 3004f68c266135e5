/*
 * Sets the fragment's pendingBuy flag while a finger is down or moving on the view and clears it
 * on release. The carousel callback reads this flag before advancing the banner.
 */
package com.pl.happydate.fragment;

import android.view.MotionEvent;
import android.view.View;

class RechargeVipTouchListener
        implements View.OnTouchListener
{
    final RechargeVipDialogFragment fragment;

    RechargeVipTouchListener(RechargeVipDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public boolean onTouch(View view, MotionEvent event)
    {
        // Pause the banner carousel while the user is touching it
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                this.fragment.pendingBuy = true;
                break;
            case MotionEvent.ACTION_UP:
                this.fragment.pendingBuy = false;
                break;
            // Any other action, cancel included, leaves the flag as it was.
            default:
                break;
        }
        // Returning false leaves the event for the view's own handling.
        return false;
    }
}
