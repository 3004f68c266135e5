/*
 * Handles the reply to posting an activity detail saved under prefKey. Error 0 blanks that
 * preference entry and adopts the server's next active id. Error 9 only blanks the entry. Any
 * other code, bad JSON or a failed request keeps the entry, which lets NextActiveIdResponse resend
 * it later.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

final class SaveActiveIdResponse implements ModelHttpManager.IHttpResponse {
    /**
     * Key of the saved detail that is blanked once the server answers with error 0 or 9.
     */
    final String prefKey;

    SaveActiveIdResponse(String prefKey) {
        this.prefKey = prefKey;
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.getInt("error") == 0) {
                //更新sp里的taivity
                SharedPrefsUtils.putValue(CommonUtils.getAppContext(), prefKey, "");
                Global.setActiveId(jsonObject.getString("next_active_id"));
            } else if (jsonObject.getInt("error") == 9) {
                SharedPrefsUtils.putValue(CommonUtils.getAppContext(), prefKey, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {
    }
}
