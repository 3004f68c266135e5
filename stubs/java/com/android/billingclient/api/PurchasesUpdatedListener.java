package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for PurchasesUpdatedListener of Play Billing 1.x, written from its callers in this app.
 * A test completes a purchase by calling it with a Purchase of its own.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
