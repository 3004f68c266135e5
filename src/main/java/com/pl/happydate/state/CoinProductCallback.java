/*
 * Stores the coin product list from the server response in Global, then posts a RefreshGiftBean
 * event so listeners can refresh.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

final class CoinProductCallback implements ModelHttpManager.IHttpResponse{
    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {

        CoinProductBean _bean = JsonHelper.fromJson(s, CoinProductBean.class);
        // No null check comes before this call, and the event below is posted whatever the parse
        // returned.
        Global.setCoinProductList(_bean);

        EventBus.getDefault().post(new EventMessage("RefreshGiftBean"));
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
