package com.android.billingclient.api;

/**
 * Stand-in for ConsumeResponseListener of Play Billing 1.x, written from its callers in this app.
 */
public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
