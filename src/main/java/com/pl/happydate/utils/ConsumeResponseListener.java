/*
 * Callback for one consumeAsync call. It remembers the purchase so that, on response code 0, it
 * can pass it to the manager's onPurchaseConsumed; other codes do nothing.
 */
package com.pl.happydate.utils;

import android.util.Log;

class ConsumeResponseListener implements com.android.billingclient.api.ConsumeResponseListener {
    final BillingManager manager;
    final com.android.billingclient.api.Purchase purchase;

    ConsumeResponseListener(BillingManager manager, com.android.billingclient.api.Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void onConsumeResponse(int responseCode, String purchaseToken) {
        if (responseCode == 0) {
            Log.d("GooglePay", "onConsumeResponse: succ");
            manager.onPurchaseConsumed(purchase);
        }
    }

}
