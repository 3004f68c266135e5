/*
 * Runs in-app purchases through the PayPal SDK and reports the results to the server and to
 * analytics. buyProduct stores the product, then opens PaymentActivity for a one-time item
 * (product_mode 1) or a WebViewActivity for a subscription. handleActivityResult reads results for
 * request codes 1 to 3, reports each status through confirmPayResult, posts the purchase to the
 * instant-pay URL and broadcasts an EventMessage of type 13, subtype 2. onEvent catches that
 * message to schedule the success dialog and either a profile refresh or VIP polling through
 * setVip. Server replies arrive in onSuccessResponse, which chains a profile request.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalPaymentDetails;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPalHelper implements ModelHttpManager.IHttpResponse {
    /**
     * Hooks that handleActivityResult calls for each outcome. A confirmed sale calls onConfirmed
     * and then onPurchased, both with the order id as date.
     */
    public interface PayPalCallback {
        void onCanceled();

        void onInvalidConfig();

        void onPurchased(String date, String productId, String productPrice);

        void onFuturePaymentConfirmed();

        void onConfirmed(String date);

        void onNetworkError();
    }

    //PayPal支付
    private static final String clientId = Constant.getServiceType();
    /**
     * clientId feeds environment() and secret feeds clientId() in payPalConfig below. The same
     * configuration goes to both the service and PaymentActivity.
     */
    private static final String secret = Constant.getPaypalClientId();
    /**
     * Set by the first startPayPalService call and never cleared, so the service intent is sent
     * once per process.
     */
    private static Intent paypalIntent;
    private static PayPalConfiguration payPalConfig = new PayPalConfiguration()
            .environment(clientId)
            .clientId(secret);
    private String orderNumber = "";//PayPal支付获取的订单号
    private String productId = "";
    /**
     * Non-null while VIP polling runs: setVip(true) creates it and setVip(false) cancels it.
     */
    private Timer vipTimer;
    /**
     * productInfo and productId are set by buyProduct and read later by confirmPayResult, onEvent
     * and the Facebook event. buyProduct must therefore run before any result arrives, or those
     * reads throw NullPointerException.
     */
    private ProductListBean.ProductInfoBean productInfo;

    private static PayPalHelper instance;

    /**
     * Created on first call, with the second null check done under the class lock so only one
     * instance is made.
     */
    public static PayPalHelper getInstance() {
        if (instance == null) {
            synchronized (PayPalHelper.class) {
                if (instance == null) {
                    instance = new PayPalHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Registering here is what lets onEvent receive the 13/2 message that handleActivityResult
     * posts.
     */
    private PayPalHelper() {
        EventBus.getDefault().register(this);
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Read through isVip and, directly, by HidePurchaseSuccessRunnable.
     */
    boolean vip = false;

    /**
     * Acts only when the value changes and Global.mineInfo is non-null. Turning on starts a Timer
     * that runs VipCheckTask after 500 ms and then every 5 s; turning off shows the toast, asks
     * for fresh profile data and stops the timer. Example: two setVip(true) calls leave one timer,
     * because the second sees no change.
     */
    public void setVip(boolean value) {
        if (vip != value && Global.mineInfo != null) {
            if (value) {
                vip = value;
                if (vipTimer != null)
                    return;
                vipTimer = new Timer();
                vipTimer.schedule(new VipCheckTask(this), 500, 5000);
            } else {
                // Here vip is true and value false, since the outer test found them different.
                if (vip) {
                    if (!value) {
                        ToastHelper.showMessage(BaseApplication.getInstance(), "Congratulations! Your vip plan is effective now.");
                        Global.requestMineInfo();
                    }
                }
                vip = value;
                if (vipTimer != null) {
                    vipTimer.cancel();
                    vipTimer = null;
                }
            }
        }
    }

    /**
     * The intent is built from the top activity and carries payPalConfig under the SDK's
     * configuration key.
     */
    public void startPayPalService() {
        if (paypalIntent != null)
            return;
        paypalIntent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), PayPalService.class);
        paypalIntent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfig);
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startService(paypalIntent);
    }

    @Subscribe
    public void onEvent(EventMessage busData) {
        // 13 with subtype 2 is the message posted after a confirmed sale. The dialog shows after
        // 500 ms. One-time products (product_mode 1) refresh the profile after 1 s; others start
        // VIP polling and schedule HidePurchaseSuccessRunnable after 120 s. new Handler() binds to
        // the calling thread's Looper, so this must run on a thread that has one.
        if (busData.eventType == 13 && busData.eventSubtype == 2) {
            new Handler().postDelayed(new ShowPurchaseSuccessRunnable(this), 500);
            if (productInfo.product_mode == 1) {
                new Handler().postDelayed(new RefreshUserRunnable(this), 1000);
            } else {
                new Handler().postDelayed(new HidePurchaseSuccessRunnable(this), 120000);
                setVip(true);
            }
        }
    }

    @Override
    public void onFailResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error, String url) {
        // Failures of both the purchase post and the profile request are only logged, and no
        // callback is told.
        Log.d("PayPalHelperUtils", "onFailResponse: url: " + url + "   response: " + responseBody);
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, String url) {
        Log.d("PayPalHelperUtils", "onSuccessResponse: url: " + url + "   \nresponse: " + response);
        // Two-step chain: the instant-pay reply triggers a profile request with the session key.
        // That reply is parsed into MineInfoBean to update Global, and a null parse is skipped.
        if (Constant.paypalInstantUrl.equals(url)) {
            //获取用户信息
            RequestParams params = new RequestParams();
            params.setHttpEntityIsRepeatable(true);
            params.setUseJsonStreamer(false);
            params.put("date_token", Global.getSessionKey());//用户秘钥
            AsyncHttpResponseHandler responseHandler = ModelHttpManager.getInstance().getResponseHandler(Constant.mineInfoGetUrl, this);
            ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.mineInfoGetUrl, params, responseHandler));
        } else if (Constant.mineInfoGetUrl.equals(url)) {
            MineInfoBean mineInfoBean = JsonHelper.fromJson(response, MineInfoBean.class);
            if (mineInfoBean != null) {
                Global.updateMineInfo(mineInfoBean);
            }
        }
    }

    public void doPayPalPay(Context context, PayPalItem[] items) {
        Log.d("PayPalHelperUtils", "doPayPalPay: ");
        // The result comes back to the activity's onActivityResult with request code 1, which
        // handleActivityResult expects. context must be an Activity, or the cast throws
        // ClassCastException.
        PayPalPayment thingToBuy = buildPayment("sale", items);

        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfig);
        intent.putExtra("com.paypal.android.sdk.payment", thingToBuy);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    private PayPalPayment buildPayment(String paymentIntent, PayPalItem[] items) {
        // Shipping and tax are zero, so the amount equals the item subtotal; one item priced 4.99
        // gives 4.99 USD.
        BigDecimal subtotal = PayPalItem.getItemTotal(items);
        BigDecimal shipping = new BigDecimal("0.00");
        BigDecimal tax = new BigDecimal("0.00");
        PayPalPaymentDetails paymentDetails = new PayPalPaymentDetails(shipping, subtotal, tax);
        BigDecimal amount = subtotal.add(shipping).add(tax);
        PayPalPayment payment = new PayPalPayment(amount, "USD", "sample item", paymentIntent);
        payment.items(items).paymentDetails(paymentDetails);
        payment.custom("This is text that will be associated with the payment that the app can use.");
        return payment;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, PayPalCallback callback) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Without a confirmation extra nothing is reported or called back. Otherwise the
                // order id is read from response.id, 'y' is reported, the price is tracked,
                // onConfirmed is called and the 13/2 event is posted.
                PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirm != null) {
                    try {
                        Log.i("PayPalHelperUtils", "打印1" + confirm.toJSONObject().toString(4));
                        Log.i("PayPalHelperUtils", "打印2" + confirm.getPayment().toJSONObject().toString(4));
                        JSONObject payment = confirm.toJSONObject();
                        String orderId = "";
                        if (payment != null) {
                            JSONObject response = payment.optJSONObject("response");
                            if (response != null) {
                                orderId = response.optString("id");
                                orderNumber = orderId;
                                confirmPayResult("y");
                                // The stored price is divided by 1000; 4990 becomes "4.99".
                                CommonUtils.trackFacebookEvent("Purchase", "" + productInfo.product_price * 1.0 / 1000);
                                callback.onConfirmed(orderId);

                                Log.d("PayPalHelperUtils", "confirmPayResult: requestMineInfo");
                                EventMessage message = new EventMessage();
                                message.eventType = 13;
                                message.eventSubtype = 2;
                                EventBus.getDefault().post(message);
                            }
                        }
                        // This runs even when response was absent, in which case the order id sent
                        // on is empty. When item_list exists, its items array must hold at least
                        // one entry, and only the first one's name and price are used.
                        JSONObject detail = confirm.getPayment().toJSONObject();
                        String productId = "";
                        String productPrice = "";
                        if (detail != null) {
                            JSONObject ja = detail.optJSONObject("item_list");
                            if (ja != null) {
                                JSONArray items = ja.optJSONArray("items");
                                JSONObject product = (JSONObject) items.get(0);
                                productId = product.optString("name");
                                productPrice = product.optString("price");
                            }
                        }
                        sendPurchaseToServer(orderId, productId, productPrice);
                        callback.onPurchased(orderId, productId, productPrice);
                    } catch (JSONException e) {
                        Log.e("PayPalHelperUtils", "an extremely unlikely failure occurred: ", e);
                        confirmPayResult("confirmNetWorkError");
                        callback.onNetworkError();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("PayPalHelperUtils", "The user canceled.");
                confirmPayResult("customerCanceled");
                callback.onCanceled();
            } else if (resultCode == 2) {
                confirmPayResult("invalidPaymentConfiguration");
                callback.onInvalidConfig();
                Log.i("PayPalHelperUtils", "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization auth = data.getParcelableExtra("com.paypal.android.sdk.authorization");
                if (auth != null) {
                    try {
                        confirmPayResult("confirmFuturePayment");
                        callback.onFuturePaymentConfirmed();
                        Log.i("FuturePaymentExample", auth.toJSONObject().toString(4));
                        Log.i("FuturePaymentExample", auth.getAuthorizationCode());
                        handleAuthorization(auth);
                    } catch (JSONException e) {
                        confirmPayResult("confirmNetWorkError");
                        callback.onNetworkError();
                        Log.e("FuturePaymentExample", "an extremely unlikely failure occurred: ", e);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("FuturePaymentExample", "The user canceled.");
                confirmPayResult("customerCanceled");
                callback.onCanceled();
            } else if (resultCode == 2) {
                confirmPayResult("invalidPaymentConfiguration");
                callback.onInvalidConfig();
                Log.i("FuturePaymentExample", "Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                PayPalAuthorization auth =
                        data.getParcelableExtra("com.paypal.android.sdk.authorization");
                if (auth != null) {
                    try {
                        Log.i("ProfileSharingExample", auth.toJSONObject().toString(4));
                        Log.i("ProfileSharingExample", auth.getAuthorizationCode());
                    } catch (JSONException e) {
                        Log.e("ProfileSharingExample", "an extremely unlikely failure occurred: ", e);
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("ProfileSharingExample", "The user canceled.");
            } else if (resultCode == 2) {
                Log.i("ProfileSharingExample", "Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
            }
        }
    }

    private void handleAuthorization(PayPalAuthorization auth) {
        // Future payment authorizations are not processed further.
    }

    /**
     * Sends one analytics event per outcome, with pay_type "coin" for product_type 1 and "vip"
     * otherwise. productInfo must be set, or reading product_type throws NullPointerException. The
     * uid argument carries Global.imageUrl.
     */
    private void confirmPayResult(String result) {
        String paidPrice = "";
        if (result.equals("y")) {
            ProductListBean.ProductInfoBean payResultItem = Global.getProductInfo(productId, 2);
            // The price is looked up in product list 2 only for 'y' and stays empty otherwise; a
            // product_price of 9990 gives "9.99".
            if (payResultItem != null)
                paidPrice = "" + payResultItem.product_price * 1.0 / 1000;
        }
        String status = result;
        String paypalType = productInfo.product_type == 1 ? "coin" : "vip";
        ActiveBean.getInstance().sendCustomEvent("purchase_chat_result_paypal",
                new ActiveBean.CustomArgument("status", status),
                new ActiveBean.CustomArgument("source", Global.gameName),
                new ActiveBean.CustomArgument("pay_type", paypalType),
                new ActiveBean.CustomArgument("product_id", productId),
                new ActiveBean.CustomArgument("order_num", orderNumber),
                new ActiveBean.CustomArgument("price", paidPrice),
                new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
    }

    /**
     * The date argument is sent as purchase_token, and handleActivityResult passes the order id in
     * it. npc_id is filled only for the two listed game names and is empty otherwise. The reply
     * reaches onSuccessResponse, which then requests the profile.
     */
    public void sendPurchaseToServer(String date, final String productId, String productPrice) {
        Log.d("PayPalHelperUtils", "sendPurchaseToServer: ----->" + productId + "<----->" + productPrice);
        String npcId = "";
        if (Global.gameName.equals("page_sms_chat_vip") || Global.gameName.equals("page_sms_get_premium")) {
            npcId = Global.imageUrl;
        }
        AsyncHttpResponseHandler responseHandler = ModelHttpManager.getInstance().getResponseHandler(Constant.paypalInstantUrl, this);
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(Constant.paypalInstantUrl);
        urlBuilder.append("?package_name=");
        urlBuilder.append(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getPackageName());
        urlBuilder.append("&product_id=");
        urlBuilder.append(productId);
        urlBuilder.append("&purchase_token=");
        urlBuilder.append(date);
        urlBuilder.append("&npc_id=");
        urlBuilder.append(npcId);
        urlBuilder.append("&package_version=");
        urlBuilder.append(CommonUtils.getVersionName());
        urlBuilder.append("&date_token=");
        urlBuilder.append(Global.getSessionKey());
        String url = urlBuilder.toString();
        // The query values ride in the URL, while the device JSON from Global.buildDeviceJson
        // forms the post body.
        ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(url, Global.buildDeviceJson(), responseHandler));
    }

    /**
     * Stores the product for later result handling and logs a page visit. It then finds the entry
     * with the same id in product list 2 and takes its price from there. indexOfProduct must find
     * the id, because its result indexes the list directly.
     */
    public void buyProduct(ProductListBean.ProductInfoBean productInfoBean) {
        Log.d("PayPalHelperUtils", "buyProduct: ");
        productInfo = productInfoBean;

        productId = productInfo.product_id;
        ActiveBean.getInstance().pageVisit(productId);
        ArrayList<ProductListBean.ProductInfoBean> payPalItems = Global.getProductList(2).product_providing;
        Log.d("PayPalHelperUtils", "buyProduct: ---->" + payPalItems.size());
        int payIndex = Global.indexOfProduct(productId, payPalItems);
        ProductListBean.ProductInfoBean item = payPalItems.get(payIndex);
        int price = item.product_price;
        // The price is divided by 1000 to form the decimal, so 4990 becomes "4.99". A single
        // PayPalItem of quantity 1 is then paid through PaymentActivity.
        if (productInfo.product_mode == 1) {
            Log.d("PayPalHelperUtils", "buyProduct: 一次性商品购买paypal");
            //一次性单品购买PAYPAL
            String productPrice = Double.toString(price * 1.0 / 1000);
            PayPalItem thingToBuy = new PayPalItem(productId, 1, new BigDecimal(productPrice), "USD", "sku-1024");
            PayPalItem[] items =
                    {thingToBuy};
            doPayPalPay(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), items);
        } else {
            Log.d("PayPalHelperUtils", "buyProduct: 订阅paypal");
            //订阅PAYPAL
            String date = Global.getSessionKey();
            Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), WebViewActivity.class);
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(Constant.paypalSubscribeUrl);
            urlBuilder.append("?product_id=");
            urlBuilder.append(productId);
            urlBuilder.append("&date_token=");
            urlBuilder.append(date);
            urlBuilder.append("&package_version=");
            urlBuilder.append(CommonUtils.getVersionName());
            String url = urlBuilder.toString();
            intent.putExtra("data", url);
            intent.putExtra("title", BaseApplication.getInstance().getString(R.string.paypal));
            intent.putExtra("synCookies", "no");
            intent.putExtra("productID", productId);
            intent.putExtra("productPrice", "" + price * 1.0 / 1000);
            com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
        }
    }

}
