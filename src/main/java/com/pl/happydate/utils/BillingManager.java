/*
 * Base class for in-app billing. startConnection creates a BillingClient from the top activity and
 * registers this object for purchase updates, and BillingStateListener sets connected once setup
 * succeeds. launchBilling stores the product and SKU type and opens the purchase flow.
 * onPurchasesUpdated sends each purchase through consumePurchase for "inapp" or handlePurchase
 * otherwise. Subclasses report purchases in handlePurchase and act on finished consumption in
 * onPurchaseConsumed, which ConsumeResponseListener calls.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.util.Log;

import java.util.List;

public abstract class BillingManager implements com.android.billingclient.api.PurchasesUpdatedListener {

    protected com.android.billingclient.api.BillingClient billingClient;
    protected String productId;
    protected boolean connected = false;
    protected String skuType;

    abstract protected void onPurchaseConsumed(com.android.billingclient.api.Purchase purchase);

    abstract protected void handlePurchase(com.android.billingclient.api.Purchase purchase);

    /**
     * handlePurchase runs before consumeAsync starts, so each purchase is reported before it is
     * consumed. onPurchaseConsumed follows only on response code 0.
     */
    private void consumePurchase(com.android.billingclient.api.Purchase purchase) {

        ConsumeResponseListener listener = new ConsumeResponseListener(this, purchase);
        handlePurchase(purchase);
        billingClient.consumeAsync(purchase.getPurchaseToken(), listener);
    }

    /**
     * Consumes every purchase the client lists for "inapp". Before startConnection has built a
     * client, this does nothing.
     */
    public void queryInAppPurchases() {

        if (billingClient == null) return;
        List<com.android.billingclient.api.Purchase> purchases = billingClient.queryPurchases("inapp").getPurchasesList();

        if (purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                consumePurchase(purchase);
            }
        }
    }

    public void startConnection() {
        // If already connected, this returns at once. Without a top activity, no client is built.
        if (connected) return;
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        com.android.billingclient.api.BillingClient.Builder billingBuilder = com.android.billingclient.api.BillingClient.newBuilder(topActivity);
        billingBuilder.setListener(this);
        billingClient = billingBuilder.build();
        billingClient.startConnection(new BillingStateListener(this));

    }

    /**
     *
     * @param responseCode response code 用于指示 onPurchasesUpdated() 方法中获得的内容的追溯来源。如需查看响应代码的可能值，请参阅构建器文档。
     * @param purchases 已购商品的列表。如果是错误，会为空
     */
    @Override
    public void onPurchasesUpdated(int responseCode, List<com.android.billingclient.api.Purchase> purchases) {


        // Code 0 is OK, and purchases can be null on errors. Code 1 shows USER_CANCELED, and code
        // 7 shows ITEM_ALREADY_OWNED and re-queries, so owned items are consumed and can be bought
        // again.
        if (responseCode == 0 && purchases != null) {
            Log.d("GooglePay", "onPurchasesUpdated: OK");
            for (com.android.billingclient.api.Purchase purchase : purchases) {

                //消耗型产品
                if ("inapp".equals(skuType)) {
                    consumePurchase(purchase);
                } else {
                    handlePurchase(purchase);
                }
            }
        } else if (responseCode == 1) {
            ToastHelper.showMessage(CommonUtils.getAppContext(),"USER_CANCELED");
        } else if (responseCode == 7) {
            ToastHelper.showMessage(CommonUtils.getAppContext(),"ITEM_ALREADY_OWNED");
            queryInAppPurchases();
        } else {
            Log.d("GooglePay", "onPurchasesUpdated: OTHER" + responseCode);
        }
    }

    public void launchBilling(String productId, String skuType) {
        // When not connected, this only starts connecting and returns, so the caller must call
        // again after setup finishes.
        if (!connected) {
            startConnection();
            return;
        }
        Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (topActivity == null) return;

        // Stored for onPurchasesUpdated, which reads skuType to choose between consuming and
        // handling, and for subclasses.
        this.productId = productId;
        this.skuType = skuType;
        com.android.billingclient.api.BillingFlowParams.Builder billFlowParams = com.android.billingclient.api.BillingFlowParams.newBuilder();
        billFlowParams.setSku(productId);
        billFlowParams.setType(skuType);
        com.android.billingclient.api.BillingFlowParams mParams = billFlowParams.build();
        int responseCode = billingClient.launchBillingFlow(topActivity, mParams);
        Log.d("GooglePay", "launchBillingView: " + responseCode);
    }

}
