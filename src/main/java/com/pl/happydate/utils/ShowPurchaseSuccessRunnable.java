/*
 * Posted by PayPalHelper 500 ms after a confirmed purchase to show the purchase-success dialog on
 * the top activity, with true as its flag.
 */
package com.pl.happydate.utils;

import com.pl.happydate.fragment.PurchaseSuccessDialogFragment;

class ShowPurchaseSuccessRunnable implements Runnable {
    final PayPalHelper owner;

    ShowPurchaseSuccessRunnable(PayPalHelper payPalHelper) {
        owner = payPalHelper;
    }

    @Override
    public void run() {
        PurchaseSuccessDialogFragment.show(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), true);
    }
}
