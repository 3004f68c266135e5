/*
 * Singleton billing manager that reports each purchase to the app server and sends analytics.
 * handlePurchase picks the purchase or subscription URL from skuType and calls sendResultToServer.
 * That method saves the query tail under the URL in SharedPreferences before posting, so
 * resendPendingPurchases can retry it on the next buy or on an EventMessage of type 7 with result
 * 1. SendResultResponseHandler clears the saved entry on failure or on a parsed reply.
 * onPurchasesUpdated adds a result analytics event after the base class has processed the
 * purchases, then clears Global.gameName.
 */
package com.pl.happydate.utils;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GooglePayManager extends BillingManager {

    private static GooglePayManager instance;
    /**
     * Consumed purchases whose analytics were skipped because product list 1 was not yet loaded;
     * onPurchaseConsumed only appends here.
     */
    public ArrayList<com.android.billingclient.api.Purchase> pendingPurchases = new ArrayList<>();
    private ProductListBean.ProductInfoBean currentProduct;//当前商品
    /**
     * Order id of the last purchase passed to handlePurchase, sent as order_num in the success
     * analytics.
     */
    private String orderId = "";

    public static GooglePayManager getInstance() {
        if (null == instance) {
            instance = new GooglePayManager();
        }
        return instance;
    }

    /**
     * Pending server reports are resent first. product_mode 1 buys with SKU type "inapp" and mode
     * 2 with "subs"; any other mode launches nothing.
     */
    public void buy(ProductListBean.ProductInfoBean productInfo) {
        currentProduct = productInfo;
        resendPendingPurchases();

        Log.i("GooglePayUtil", "玩家点击购买");
        //事件埋点
        ActiveBean.getInstance().beginCustomEvent("");
        ActiveBean.getInstance().pageVisit(productInfo.product_id);

        if (productInfo.product_mode == 1) {
            Log.d("GooglePayUtil", "SkuType.INAPP" + ":inapp");
            launchBilling(productInfo.product_id, "inapp");
        } else if (productInfo.product_mode == 2) {
            Log.d("GooglePayUtil", "SkuType.SUBS" + ":subs");
            launchBilling(productInfo.product_id, "subs");
        }
    }

    @Override
    public void startConnection() {
        super.startConnection();
        // EventBus rejects registering the same subscriber twice, so this check lets
        // startConnection run repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void resendPendingPurchases() {

        // Each stored value is the query tail that sendResultToServer saved under its URL key, and
        // an empty value means nothing is pending. Sending stores it again until a response clears
        // it.
        String googlePaySubsPendingJson = (String) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), Constant.googlePurchaseUrl, "");
        if (!StringUtils.isEmpty(googlePaySubsPendingJson)) {
            sendResultToServer(Constant.googlePurchaseUrl, googlePaySubsPendingJson);
        }

        String googleMsgPendingJson = (String) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), Constant.googleSubscriptionUrl, "");
        if (!StringUtils.isEmpty(googleMsgPendingJson)) {
            sendResultToServer(Constant.googleSubscriptionUrl, googleMsgPendingJson);
        }
        // Also consumes owned in-app purchases, which reports each one through handlePurchase.
        queryInAppPurchases();
    }

    public void notifyGift() {
        Log.d("GooglePayUtil", "notifyGiftEvent: -currentProductId-->" + productId);
    }

    @Subscribe
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage.eventType == 7 && eventMessage.resultCode == 1) {
            resendPendingPurchases();
        }
    }

    @Override
    protected void onPurchaseConsumed(com.android.billingclient.api.Purchase purchase) {

        // Nothing can be priced until product list 1 is loaded, so the purchase is queued instead.
        if (Global.getProductList(1) == null) {
            //如果产品列表未加载到
            pendingPurchases.add(purchase);
            return;
        }

        // currentProduct is null when no buy() has run, for example for purchases consumed by
        // queryInAppPurchases, so the product is looked up by the purchase SKU.
        if (currentProduct == null) {
            currentProduct = Global.getProductInfo(purchase.getSku(), 1);
        }

        if (currentProduct == null) return;

        // Prices are stored in thousandths, so 4990 gives "4.99".
        String productPrice = currentProduct.product_price * 1.0 / 1000 + "";
        // skuType is whatever launchBilling last stored. "subs" is tracked as StartTrial, and
        // anything else as Purchase.
        if ("subs".equals(skuType)) {
            CommonUtils.trackFacebookEvent("StartTrial", productPrice);
        } else {
            CommonUtils.trackFacebookEvent("Purchase", productPrice);
        }
    }

    /**
     * handlePurchase
     *
     * @param purchase 购买后返回的bean
     */
    @Override
    protected void handlePurchase(com.android.billingclient.api.Purchase purchase) {
        // skuType from the last launchBilling picks the URL; null or "inapp" goes to the purchase
        // URL.
        String url = "subs".equals(skuType)? Constant.googleSubscriptionUrl: Constant.googlePurchaseUrl;

        //上报数据
        orderId = purchase.getOrderId();
        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 17;
        EventBus.getDefault().post(eventMessage);
        reportPurchase(url, purchase.getSku(), purchase.getPurchaseToken());

    }


    public void sendResultToServer(String url, String param2) {
        Log.d("GooglePayUtil", "sendResult2Server");

        String npcId = "";

        // npc_id comes from Global.imageUrl only when the purchase source page has one of these
        // two names; otherwise it is sent empty.
        if (Global.gameName.equals("page_sms_chat_vip") || Global.gameName.equals("page_sms_get_premium"))
            npcId = Global.imageUrl;

        // param2 starts with "&", giving
        // url?package_name=P&date_token=K&npc_id=&package_version=V&product_id=X&purchase_token=T.
        String realUrl = url + "?package_name=" + CommonUtils.getAppContext().getPackageName()
                + "&date_token=" + Global.getSessionKey() + "&npc_id=" + npcId
                + "&package_version=" + CommonUtils.getVersionName() + param2;
        AsyncHttpResponseHandler responseHandler = ModelHttpManager.getInstance().getResponseHandler(url, new SendResultResponseHandler(this));

        // Saved before the post so the report remains stored if no reply arrives. The response
        // handler clears it, and resendPendingPurchases retries anything left.
        SharedPrefsUtils.putValue(CommonUtils.getAppContext(), url, param2);
        Log.d("GooglePayUtil", "sendResult2Server: " + realUrl);
        HttpBean httpBean = new HttpBean(realUrl, Global.buildDeviceJson(), responseHandler);
        ModelHttpManager.getInstance().asyncHttpPost(httpBean);
    }

    public void reportPurchase(String url, String product_id, String purchase_token) {
        String param = "&product_id=" + product_id + "&purchase_token=" + purchase_token;
        sendResultToServer(url, param);

    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<com.android.billingclient.api.Purchase> purchases) {
        // The base class runs first, so handlePurchase sets orderId, and its server report still
        // sees Global.gameName before that field is cleared below.
        super.onPurchasesUpdated(responseCode, purchases);
        String productId = this.productId;
        String payType = "coin";
        // Any product id without "coin" is reported as vip.
        if (!productId.contains("coin")) {
            //如果是包月，设置payType为vip
            payType = "vip";
        }

        // Only code 0 reports status y with order_num. Every other code reports the numeric code
        // as status, with no order number and an empty price.
        if (responseCode == 0) {
            //设置价格默认为“”
            String price = "";
            // Price stays an empty string when the product is not in list 1; otherwise 4990
            // becomes "4.99".
            ProductListBean.ProductInfoBean product = Global.getProductInfo(this.productId, 1);
            if (null != product) {
                double productNum = 1.0 * product.product_price;
                price = productNum / 1000 + "";
            }
            //上报购买成功状态
            ActiveBean.getInstance().sendCustomEvent("purchase_chat_result_googleplay",
                    new ActiveBean.CustomArgument("status", "y"),
                    new ActiveBean.CustomArgument("product_id", this.productId),
                    new ActiveBean.CustomArgument("source", Global.gameName),
                    new ActiveBean.CustomArgument("pay_type", payType),
                    new ActiveBean.CustomArgument("order_num", orderId),
                    new ActiveBean.CustomArgument("price", price),
                    new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
        } else {
            //上报购买失败的状态
            ActiveBean.getInstance().sendCustomEvent("purchase_chat_result_googleplay",
                    new ActiveBean.CustomArgument("status", responseCode + ""),
                    new ActiveBean.CustomArgument("product_id", this.productId),
                    new ActiveBean.CustomArgument("source", Global.gameName),
                    new ActiveBean.CustomArgument("pay_type", payType),
                    new ActiveBean.CustomArgument("price", ""),
                    new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
        }
        //清空购买来源
        Global.gameName = "";

    }
}
