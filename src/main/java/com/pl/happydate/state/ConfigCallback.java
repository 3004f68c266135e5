/*
 * Handles the server configuration response: on success it stores the parsed config, sets
 * Global.isNotified and posts a getRequestConfigRespon event. Both success and failure go on to
 * request the coin product list, so that request always follows the config request.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.model.ConfigBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

final class ConfigCallback implements ModelHttpManager.IHttpResponse{
    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {
        Log.d("Global", "onFailResponse: ----->" + s);
        Global.requestCoinProductInfo();
    }

    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {

        Log.d("Global", "onSuccessResponse: --requestConfig--response-->" + s);
        //配置请求完成后，再请求金币商品列表
        Global.requestCoinProductInfo();
        // The coin request is started before this parse, so it is sent even if parsing throws.
        ConfigBean _bean = JsonHelper.fromJson(s, ConfigBean.class);

        Global.setConfig(_bean);

        Global.isNotified = true;

        EventBus.getDefault().post(new EventMessage("getRequestConfigRespon"));
    }
}
