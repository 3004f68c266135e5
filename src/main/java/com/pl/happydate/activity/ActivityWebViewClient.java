/*
 * Routes page navigation inside WebViewActivity's WebView by matching substrings of the requested
 * URL, turning special links into analytics reports, purchase prompts, payment orders, screen
 * changes or external intents, and loading every other URL in the same view. Cookies take one of
 * two paths chosen by activity.synCookies: when it equals "no", the cookie string for each
 * finished page is handed to CommonUtils.syncCookie; for any other value, including null,
 * CommonUtils.setSessionCookie runs before each navigation. shouldOverrideUrlLoading always
 * returns true, so the WebView never navigates by itself and a page loads only through an explicit
 * view.loadUrl call.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.ToastHelper;

class ActivityWebViewClient extends WebViewClient {

    /**
     * Shared with the activity, whose synCookies and statisticFrom fields are read on every
     * callback.
     */
    final WebViewActivity activity;

    ActivityWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Comparing with the literal first keeps this check null-safe, so a null synCookies skips
        // the sync here.
        if ("no".equals(activity.synCookies)) {
            String cookieStr = CookieManager.getInstance().getCookie(url);
            CommonUtils.syncCookie(activity.getApplicationContext(), url, cookieStr);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("WebViewActivity", "shouldOverrideUrlLoading: " + url);
        // This is the exact negation of the check in onPageFinished, so for any synCookies value
        // exactly one of the two cookie paths runs.
        if (!"no".equals(activity.synCookies)) {
            CommonUtils.setSessionCookie(activity.getApplicationContext(), url);
        }
        // Branches are tested in order and the first substring match wins, so a URL holding two
        // markers, such as "payType=wxPay" together with "upload", only places the order; new
        // markers should go above any broader ones they contain.
        if (url.contains("vipwrite_v3_7")) {
            activity.reportClick(activity.statisticFrom + "-button-49");
            activity.reportClick("total-combination-49");
            // The trailing number matches the plan suffix in the URL: 7 for "v3_7", 30 for
            // "v3_30", 90 for "v3_90".
            activity.showInappName(activity.statisticFrom + "-button-49", 7);
        } else if (url.contains("vipwrite_v3_30")) {
            activity.reportClick(activity.statisticFrom + "-button-59");
            activity.reportClick("total-combination-59");
            activity.showInappName(activity.statisticFrom + "-button-59", 30);
        } else if (url.contains("vipwrite_v3_90")) {
            activity.reportClick(activity.statisticFrom + "-button-99");
            activity.reportClick("total-combination-99");
            activity.showInappName(activity.statisticFrom + "-button-99", 90);
        } else if (url.contains("vipwrite_activity_v3_90")) {
            activity.reportClick("this-combination-button-99");
            activity.reportClick("total-combination-99");
            activity.showInappName(activity.statisticFrom + "-button-99", 90);
        } else if (url.contains("recharge_100_give_100_v2")) {
            // no action for this link
        } else if (url.contains("android_elevent")) {
            activity.reportClick("this-combination");
            // This link is both reported and then loaded in the same view.
            view.loadUrl(url);
        } else if (url.contains("doubleeleven_v3_90")) {
            activity.reportClick("this-combination-button-99");
            activity.reportClick("total-combination-99");
            activity.showInappName(activity.statisticFrom + "-button-99", 90);
        } else if (url.contains("doubleeleven_v3_30")) {
            activity.reportClick("this-combination-button-59");
            activity.reportClick("total-combination-59");
            activity.showInappName(activity.statisticFrom + "-button-59", 30);
        } else if (url.contains("payType=wxPay")) {
            // Both query values are read from the clicked URL and passed along with the order
            // endpoint; only the endpoint differs between the two payment branches.
            String num = activity.getQueryParam(url, "payNum");
            String productid = activity.getQueryParam(url, "productId");
            activity.requestPurchase("deprecated/WebApi/AibeiPayNew/lotteryPlaceOrder.html", productid, num);
        } else if (url.contains("payType=aliPay")) {
            String num = activity.getQueryParam(url, "payNum");
            String productid = activity.getQueryParam(url, "productId");
            activity.requestPurchase("deprecated/WebApi/Alipay/lotteryOrder", productid, num);
        } else if (url.contains("activity_back")) {
            activity.goBack();
        } else if (url.contains("open_qq")) {
            CommonUtils.sendFeedbackEmail(activity);
        } else if (url.contains("download_extend_app")) {
            // The URL is handed to whichever app handles ACTION_VIEW for it instead of loading in
            // this WebView.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(url);
            intent.setData(contentUrl);
            activity.startActivity(intent);
        } else if (url.contains("checkSendMsg")) {
            activity.openMineInfo();
        } else if (url.contains("upload")) {
            activity.openUploadImg();
        } else if (url.contains("checkMobile")) {
            activity.openMobileAuth();
        } else if (url.contains("execute_agreement_successfully")) {
            activity.onPurchaseSuccess();
        } else if (url.contains("repeated_subscribtion")) {
            // The toast uses the application context, so it still shows after the activity
            // finishes.
            activity.finish();
            ToastHelper.showMessage(CommonUtils.getAppContext(), "Subscribe Repeatedly");
        } else if (url.contains("https://example.com/?token=")) {
            activity.finish();
        } else {
            // Because the method returns true, the original navigation is cancelled, and this
            // explicit load is what keeps ordinary links working.
            view.loadUrl(url);
        }
        return true;
    }
}
