package com.android.billingclient.api;

/**
 * Stand-in for BillingClientStateListener of Play Billing 1.x, written from its callers in this app.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
