/*
 * Shows a web page in an in-app WebView with a title bar, taking the URL, title and tracking
 * values from the launching intent. initViews reads the extras, closes the screen for an unknown
 * product, configures the WebView and loads the page. ActivityWebViewClient and WebProgressClient
 * receive page events and progress. Helpers such as goBack, onPurchaseSuccess and requestPurchase
 * are package-private, so other classes in this package can call them. HTTP replies come back
 * through onSuccessResponse by request URL, and payment results arrive as messages on
 * WebViewHandler.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.other.pay.PayResult;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 网页
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Holds the activity weakly, so a pending payment message does not keep a finished activity in
     * memory.
     */
    private final WebViewHandler mHandler = new WebViewHandler(this);

    /**
     * type and statisticFrom default to "other" when the intent omits them.
     */
    private String type;
    String statisticFrom;
    String synCookies;
    private String productId;
    private ProductListBean.ProductInfoBean productInfo;

    /**
     * Back steps through the WebView history first and closes the screen only when there is no
     * history left.
     */
    final void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    final void openMobileAuth() {
        startActivity(new Intent(this, MobileAuthActivity.class));
    }

    final void openMineInfo() {
        startActivity(new Intent(this, MineInfoActivity.class));
    }

    /**
     * Reports a completed purchase to analytics, notifies EventBus subscribers and closes the
     * page. It needs a non-null productId. In that case initViews has already ensured productInfo
     * is non-null, since it finishes when the lookup fails.
     */
    final void onPurchaseSuccess() {
        String strCoin = "vip";
        // Any product id containing "coin" is reported as coin; every other id is reported as vip.
        if (productId.contains("coin")) {
            strCoin = "coin";
        }

        String strCoinPrice = "";
        if (productInfo != null) {
            // The stored price is divided by 1000, so 4990 becomes "4.99".
            strCoinPrice = productInfo.product_price * 1.0 / 1000 + "";
        }
        ActiveBean.getInstance().sendCustomEvent("purchase_chat_result_paypal",
                new ActiveBean.CustomArgument("status", "y"),
                new ActiveBean.CustomArgument("product_id", productId),
                new ActiveBean.CustomArgument("source", Global.gameName),
                new ActiveBean.CustomArgument("pay_type", strCoin),
                new ActiveBean.CustomArgument("price", strCoinPrice),
                new ActiveBean.CustomArgument("uid", Global.imageUrl + ""));
        CommonUtils.trackFacebookEvent("StartTrial", productInfo.product_price * 1.0 / 1000 + "");
        EventMessage event = new EventMessage();
        event.eventSubtype = 2;
        event.eventType = 13;
        Log.d("WebViewActivity", "onClick: ----fasong~~~~");
        // Subscribers on the default EventBus receive this type and subtype pair. finish() then
        // closes the payment page.
        EventBus.getDefault().post(event);


        finish();

    }

    final void openUploadImg() {
        Intent intent = new Intent(this, UploadImgActivity.class);
        intent.putExtra("data", "service");
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initViews() {
        // Reads the launch extras first. If a productID extra has no matching product, the screen
        // closes before any WebView setup.
        String url = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        statisticFrom = getIntent().getStringExtra("statisticFrom");
        //同步cookies ，no 不同步 默认同步
        synCookies = getIntent().getStringExtra("synCookies");
        productId = getIntent().getStringExtra("productID");
        productInfo = Global.getProductInfo(productId, 2);
        if (productId != null && productInfo == null) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(statisticFrom)) {
            statisticFrom = "other";
        }

        if (TextUtils.isEmpty(type)) {
            type = "other";
        }
        // Only this exact URL triggers the click report.
        if ("deprecated/WebApi/Buy2/write_v5.html".equals(url)) {
            reportClick("total-combination");
        }
        webView.setWebViewClient(new ActivityWebViewClient(this));
        webView.setWebChromeClient(new WebProgressClient(this));

        titleBar.getCenterTx().setText(title);
        titleBar.getBackImage().setOnClickListener(new WebBackClickListener(this));
        // Debug builds bypass the HTTP cache so page changes show at once; release builds use
        // normal caching.
        if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        //使用缩放功能
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 设置 cookies
        if (!"no".equals(synCookies)) {
            //设置cookie
            CommonUtils.setSessionCookie(getApplicationContext(), url);
        }
        Log.d("WebViewActivity", " webView.loadUrl: " + url);
        // The page is loaded last, after the clients, settings and cookies are in place, so the
        // first request already uses them.
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first BACK key event is handled, so holding the key does not walk back several
        // pages.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, String requestUrl) {
        super.onSuccessResponse(statusCode, headers, response, requestUrl);
        // Switching on a String throws NullPointerException if requestUrl is null. Unmatched URLs
        // get only the base class handling.
        switch (requestUrl) {
            case "deprecated/WebApi/AibeiPayNew/lotteryPlaceOrder.html":
                onPlaceOrderResponse(response);
                break;
            case "deprecated/WebApi/Alipay/lotteryOrder":
                onLotteryOrderResponse(response);
                break;
            case "deprecated/WebApi/GooglePlay/index.html":
                //谷歌支付
                Log.d("WebViewActivity", "onSuccessResponse: " + response);
                break;
        }
    }

    private void onPlaceOrderResponse(String response) {
    }

    private void onLotteryOrderResponse(String response) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The payment result is built from msg.obj, and only the status "9000" counts as success. On
     * success the session cookie is set for the lottery page and the WebView reloads.
     */
    private void handlePayResult(Message msg, WebViewActivity weakRface) {
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            CommonUtils.setSessionCookie(weakRface, "deprecated/WebApi/Lottery/index/product_id/42.html");
            webView.reload();
            Toast.makeText(weakRface, getString(R.string.pay_for_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(weakRface, getString(R.string.pay_for_failure), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts a purchase request with the product, people_number, channel id, platform, stored mid
     * and app version. The reply arrives in onSuccessResponse, keyed by url.
     */
    void requestPurchase(String url, String product, String product_type) {
        AsyncHttpResponseHandler handler = createResponseHandler(url);
        RequestParams params = newRequestParams();
        params.put("product_id", product);
        params.put("people_number", product_type);
        params.put("from", "this-yiyuan-button");
        params.put("ditch", Global.getChannelId());
        params.put("platform", "android");
        params.put("mid", SharedPrefsUtils.getValue(this, "mid", ""));
        params.put("version", CommonUtils.getVersionName());
        httpManager.asyncHttpPost(new HttpBean(url, params, handler));
    }

    private static class WebViewHandler extends Handler {
        private WeakReference<WebViewActivity> activity;

        public WebViewHandler(WebViewActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        /**
         * Ignores a message once the activity is gone, and ignores any message whose what is not
         * 1.
         */
        @Override
        public void handleMessage(Message msg) {
            WebViewActivity weakRface = activity.get();
            if (weakRface == null || msg.what != 1) {
                return;
            }

            weakRface.handlePayResult(msg, weakRface);
        }
    }

    /**
     * Returns the value of the first &-separated pair after the first '?' that contains v, or ""
     * if none does. For example, "a?x=1&y=2" with v "y" gives "2". Without a '?', indexOf returns
     * -1, so the whole URL is split.
     */
    public String getQueryParam(String url, String v) {
        String param = "";
        String get_url = url.substring(url.indexOf("?") + 1);
        String[] array = get_url.split("&");
        for (int i = 0; i < array.length; i++) {
            if (array[i].contains(v)) {
                param = array[i].replace(v + "=", "");
                break;
            }
        }
        return param;
    }

    /**
     * Maps a price of 7, 30 or 90 to the first, second or third inapp_names entry; any other price
     * leaves the name empty.
     */
    void showInappName(String productCode, int price) {
        String inappName = "";
        String[] inappNames = getResources().getStringArray(R.array.inapp_names);
        switch (price) {
            case 7:
                inappName = inappNames[0];
                break;
            case 30:
                inappName = inappNames[1];
                break;
            case 90:
                inappName = inappNames[2];
                break;
        }
    }
}
