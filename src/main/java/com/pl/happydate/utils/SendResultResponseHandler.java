package com.pl.happydate.utils;

import com.pl.happydate.model.BaseBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;

import org.greenrobot.eventbus.EventBus;

/**
 * Clears the stored pending report when the server answers or fails, keyed by the endpoint URL.
 */
class SendResultResponseHandler implements ModelHttpManager.IHttpResponse {
    final GooglePayManager owner;

    SendResultResponseHandler(GooglePayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String strResponse, Throwable throwable, String url) {

        //发送失败清空缓存
        if (ApiUrls.googlePurchaseUrl.equals(url)) {
            // The pending payload is dropped on failure, so resendPendingPurchases will not retry
            // it.
            SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ApiUrls.googlePurchaseUrl, "");

        } else if (ApiUrls.googleSubscriptionUrl.equals(url)) {
            SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ApiUrls.googleSubscriptionUrl, "");
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String strResponse, String url) {

        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 13;
        eventMessage.eventSubtype = 1;

        if (ApiUrls.googlePurchaseUrl.equals(url)) {
            BaseBean result = JsonUtils.fromJson(strResponse, BaseBean.class);
            // An unparsable reply keeps the stored payload for a later resend.
            if (null == result) return;

            //收到结果，清空缓存
            SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ApiUrls.googlePurchaseUrl, "");

            if (result.error == 0) {
                //礼物购买成功
                owner.notifyGift();
                /*加载个人信息*/
                Global.requestMineInfo();
                // Type 13, subtype 1, code 1 tells subscribers the purchase succeeded.
                eventMessage.resultCode = 1;
                EventBus.getDefault().post(eventMessage);
                boolean showPopupWindow = (boolean) SharedPrefsUtils.getValue(ContextHolder.getAppContext(), ContextHolder.popupWinKey, false);
                // Writes false only when it already reads false, so the stored value does not
                // change.
                if (!showPopupWindow)
                    SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ContextHolder.popupWinKey, false);
            }


        } else if (ApiUrls.googleSubscriptionUrl.equals(url)) {
            BaseBean result = JsonUtils.fromJson(strResponse, BaseBean.class);
            if (null == result) return;

            //收到结果，清空缓存
            SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ApiUrls.googleSubscriptionUrl, "");
            if (result.error == 0) {
                //购买成功
                /*加载个人信息*/
                Global.requestMineInfo();
                Global.requestVipProducts(1);
                // Read before the event is posted, so subscribers cannot change the value seen
                // here.
                boolean showPopupWindow = (boolean) SharedPrefsUtils.getValue(ContextHolder.getAppContext(), ContextHolder.popupWinKey, false);

                eventMessage.resultCode = 1;
                EventBus.getDefault().post(eventMessage);
                if (!showPopupWindow)
                    SharedPrefsUtils.putValue(ContextHolder.getAppContext(), ContextHolder.popupWinKey, false);
            }
        }

    }
}
