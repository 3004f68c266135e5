package com.pl.happydate.utils;

import android.util.Log;

/**
 * Reports to the manager once consumption of this purchase succeeds; failures are dropped.
 */
class ConsumeResponseListener implements com.android.billingclient.api.m {
    final BillingManager manager;
    final com.android.billingclient.api.o purchase;

    ConsumeResponseListener(BillingManager manager, com.android.billingclient.api.o purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void a(int responseCode, String purchaseToken) {
        // Any non-zero code skips onPurchaseConsumed.
        if (responseCode == 0) {
            Log.d("GooglePay", "onConsumeResponse: succ");
            manager.onPurchaseConsumed(purchase);
        }
    }

}
