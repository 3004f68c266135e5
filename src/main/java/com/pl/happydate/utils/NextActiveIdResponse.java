/*
 * Reconciles the server's next active id with the one held in Global. If the server returns the id
 * Global already holds and a detail is still saved in preferences under that id, the detail is
 * posted again. Otherwise Global adopts the server's id. A nonzero error is logged, while JSON
 * problems or a failed request leave all state unchanged.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

final class NextActiveIdResponse implements ModelHttpManager.IHttpResponse {
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            int error = jsonObject.getInt("error");
            if (error == 0) {
                String nextActiveId = jsonObject.getString("next_active_id");
                // Example: Global holds A, the server answers A, and prefs hold a detail under key
                // A, so that detail is resent; if nothing is saved under A, A is set again.
                if (nextActiveId.equals(Global.getActiveId())) {
                    String activeDetail = (String) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), nextActiveId, "");
                    if (!StringUtils.isEmpty(activeDetail)) {
                        //配置信息存在重新发送活跃度
                        CommonUtils.postActiveDetail(nextActiveId, activeDetail);
                    } else {
                        Global.setActiveId(nextActiveId);
                    }
                } else {
                    Global.setActiveId(nextActiveId);
                }
            } else {
                com.blankj.utilcode.util.LogUtils.d("requestActiveId fail", error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {

    }
}
