/*
 * Parses a paged fate list reply into Global.fateCache and broadcasts it over EventBus as event
 * type 8 carrying the FateBean. Page 0 replaces the cache and any later page is appended, so a
 * fresh list must begin with page 0. An empty body, unparsable JSON or a nonzero error field stops
 * processing silently, with no event posted. A failed request shows a toast and posts event type
 * 16 with the fate URL as its message.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.FateBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;
import org.greenrobot.eventbus.EventBus;
import com.pl.happydate.other.EventMessage;

final class FateListResponse implements ModelHttpManager.IHttpResponse{
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        String responseString = responseBody;
        if (StringUtils.isEmpty(responseString)) {
            return;
        }
        FateBean fateBean = JsonHelper.fromJson(responseString, FateBean.class);

        if (fateBean == null || fateBean.error != 0) {
            return;
        }
        // Example: page 0 with 20 users leaves 20 entries in the cache; page 1 with 20 more then
        // leaves 40.
        if (fateBean.page == 0) {
            Global.fateCache.clear();
            Global.fateCache.addAll(fateBean.user_fate_page);
        } else {
            //分页列表需要累加
            Global.fateCache.addAll(fateBean.user_fate_page);
        }
        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 8;
        eventMessage.response = fateBean;
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {
        ToastHelper.showMessage(CommonUtils.getAppContext(), CommonUtils.getAppContext().getString(R.string.failed_to_get_data));
        EventMessage eventMessage = new EventMessage();
        eventMessage.eventType = 16;
        eventMessage.message = Constant.fateGetUrl;
        EventBus.getDefault().post(eventMessage);
    }
}
