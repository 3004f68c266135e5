package com.pl.happydate.utils;

/**
 * Tracks the billing connection for a BillingManager. Setup with code 0 marks it connected and
 * consumes owned in-app purchases. A disconnect shows a toast and clears connected, so the next
 * launchBilling reconnects.
 */
class BillingStateListener implements com.android.billingclient.api.BillingClientStateListener {
    final BillingManager manager;

    BillingStateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(int billingResponseCode) {
        if (billingResponseCode == 0) {
            // The billing client is ready. You can query purchases here.
            manager.connected = true;
            manager.queryInAppPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ToastHelper.showMessage(CommonUtils.getAppContext(),"Inapp Billing Client Disconnected");
        manager.connected = false;

    }
}
