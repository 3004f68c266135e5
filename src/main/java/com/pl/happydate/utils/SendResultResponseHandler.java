package com.pl.happydate.utils;

import com.pl.happydate.model.BaseBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles the server's replies to GooglePayManager's purchase and subscription reports, matched by
 * URL. A failed request clears the stored report for that URL, so it is not retried. A reply that
 * parses as BaseBean also clears it, and with error 0 it refreshes user data and posts an
 * EventMessage of type 13, subtype 1, result code 1.
 */
class SendResultResponseHandler implements ModelHttpManager.IHttpResponse {
    final GooglePayManager owner;

    SendResultResponseHandler(GooglePayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String strResponse, Throwable throwable, String url) {

        //发送失败清空缓存
        if (Constant.googlePurchaseUrl.equals(url)) {
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), Constant.googlePurchaseUrl, "");

        } else if (Constant.googleSubscriptionUrl.equals(url)) {
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), Constant.googleSubscriptionUrl, "");
        }
    }

    @Override
    public void onSuccessResponse(int statusCode, cz.msebera.android.httpclient.Header[] headers, String strResponse, String url) {

        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 13;
        eventMessage.eventSubtype = 1;

        if (Constant.googlePurchaseUrl.equals(url)) {
            BaseBean result = JsonHelper.fromJson(strResponse, BaseBean.class);
            // A reply that does not parse returns here before the stored report is cleared, so
            // resendPendingPurchases will send it again.
            if (null == result) return;

            //收到结果，清空缓存
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), Constant.googlePurchaseUrl, "");

            // A nonzero error posts no event, though the stored report is already cleared.
            if (result.error == 0) {
                //礼物购买成功
                owner.notifyGift();
                /*加载个人信息*/
                Global.requestMineInfo();
                eventMessage.resultCode = 1;
                EventBus.getDefault().post(eventMessage);
                boolean showPopupWindow = (boolean) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), CommonUtils.popupWinKey, false);
                if (!showPopupWindow)
                    SharedPrefsUtils.putValue(CommonUtils.getAppContext(), CommonUtils.popupWinKey, false);
            }


        } else if (Constant.googleSubscriptionUrl.equals(url)) {
            BaseBean result = JsonHelper.fromJson(strResponse, BaseBean.class);
            if (null == result) return;

            //收到结果，清空缓存
            SharedPrefsUtils.putValue(CommonUtils.getAppContext(), Constant.googleSubscriptionUrl, "");
            // Subscriptions also reload VIP product list 1 after refreshing the user's info.
            if (result.error == 0) {
                //购买成功
                /*加载个人信息*/
                Global.requestMineInfo();
                Global.requestVipProducts(1);
                boolean showPopupWindow = (boolean) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), CommonUtils.popupWinKey, false);

                eventMessage.resultCode = 1;
                EventBus.getDefault().post(eventMessage);
                if (!showPopupWindow)
                    SharedPrefsUtils.putValue(CommonUtils.getAppContext(), CommonUtils.popupWinKey, false);
            }
        }

    }
}
