/*
 * Parses the user's own profile from the response, passes it to Global and posts a RefreshUserCoin
 * event; nothing happens if parsing yields null or the request fails.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

final class MineInfoCallback implements ModelHttpManager.IHttpResponse {
    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        // new String(s) copies the body before parsing; the text parsed is the same.
        MineInfoBean mineData = JsonHelper.fromJson(new String(s), MineInfoBean.class);
        if (mineData != null) {
            Global.updateMineInfo(mineData);
            EventBus.getDefault().post(new EventMessage("RefreshUserCoin"));
        }
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
