package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for PurchaseHistoryResponseListener of Play Billing 1.x, written from its callers in
 * this app (BillingManager implements it).
 */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList);
}
