/*
 * Handles the home-screen popup response: it stores the popup in Global, sets Global.isRefreshing
 * and posts an event of type 18. When the popup id differs from the one saved in shared
 * preferences, it also saves the new id, its display count and the raw response there, so those
 * saved values reset only when the server sends a different popup.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.IndexPopupBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;

final class IndexPopupCallback implements ModelHttpManager.IHttpResponse {
    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {
        Log.d("Global", "onFailResponse: --requestIndexPopup--->" + s);
    }

    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        IndexPopupBean bean = JsonHelper.fromJson(s, IndexPopupBean.class);
        Log.d("Global", "onSuccessResponse: ---requestIndexPopup-->" + s);

        if (bean != null) {

            // -1 is the default when no id has been saved yet, so a first popup counts as new
            // unless its id is -1.
            int popupCount = (Integer) SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupId", -1);

            Log.d("Global", "onSuccess: --popupCount--->" + popupCount + "-----" + bean.popup.id);

            // Example: saved id 7 and incoming id 8 stores 8 with the new display count; incoming
            // id 7 leaves the saved count untouched.
            if (popupCount != bean.popup.id) {
                Log.d("Global", "onSuccess: --bean.display_count-->" + bean.display_count);
                SharedPrefsUtils.putValue(BaseApplication.getInstance(), "indexPopupId", bean.popup.id);
                SharedPrefsUtils.putValue(BaseApplication.getInstance(), "indexPopupCount", bean.display_count);
                SharedPrefsUtils.putValue(BaseApplication.getInstance(), "indexPopupMessage", s);

                Log.d("Global", "initDaily: --popupCount--->" + (Integer)SharedPrefsUtils.getValue(BaseApplication.getInstance(), "indexPopupCount", -1));
            }

            Global.setIndexPopup(bean);
            Global.isRefreshing = true;

            EventMessage message = new EventMessage();
            message.eventType = 18;
            EventBus.getDefault().post(message);
        }
    }
}
