/*
 * Parses the user's own profile reply into a MineInfoBean and passes it to Global.updateMineInfo.
 * An unparsable body is ignored, and a failed request only shows a failure-saving toast.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;

import cz.msebera.android.httpclient.Header;

final class MineInfoResponse implements ModelHttpManager.IHttpResponse {
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        MineInfoBean mineInfoBean = JsonHelper.fromJson(responseBody, MineInfoBean.class);
        if (mineInfoBean == null) {
            return;
        }
        Global.updateMineInfo(mineInfoBean);
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {
        ToastHelper.showMessage(CommonUtils.getAppContext(), "Failure saving...");
    }
}
