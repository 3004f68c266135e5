/*
 * Logs the daily coin response and hands the parsed DailyCoinBean to Global; a failed request is
 * only logged.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.model.DailyCoinBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

final class DailyCoinCallback implements ModelHttpManager.IHttpResponse {
    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {
        Log.d("Global", "onFailResponse: ----->" + s);
    }

    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        Log.d("Global", "onSuccessResponse: --requesetDailyCoinGet--response-->" + s);
        DailyCoinBean bean = JsonHelper.fromJson(s, DailyCoinBean.class);

        // Passed on without a null check, unlike PayGuideCallback, so Global.setDailyCoin sees
        // whatever fromJson returns.
        Global.setDailyCoin(bean);
    }
}
