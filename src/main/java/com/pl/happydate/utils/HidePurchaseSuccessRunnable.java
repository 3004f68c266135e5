/*
 * Posted by PayPalHelper 120 s after a subscription purchase. It shows the purchase-success dialog
 * with false as its flag only if the helper's vip field is still true.
 */
package com.pl.happydate.utils;

import com.pl.happydate.fragment.PurchaseSuccessDialogFragment;

class HidePurchaseSuccessRunnable implements Runnable {
    final PayPalHelper owner;

    HidePurchaseSuccessRunnable(PayPalHelper payPalHelper) {
        owner = payPalHelper;
    }

    @Override
    public void run() {
        if (owner.vip)
            PurchaseSuccessDialogFragment.show(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), false);
    }
}
