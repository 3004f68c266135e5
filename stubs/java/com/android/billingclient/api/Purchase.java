package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for Purchase of Play Billing 1.x, written from its callers in this app. Made from the
 * purchase's JSON (orderId, purchaseToken, productId), as a test does to complete a purchase.
 */
public class Purchase {

    private final JSONObject json;

    /**
     * The signature is ignored here; the library's Purchase keeps it and returns it from
     * getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOrderId() {
        return json.optString("orderId");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public String getSku() {
        return json.optString("productId");
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
