/*
 * Replaces Global.wordsTechnique with the parsed list when the response parses to a non-null bean;
 * on failure only the status code is logged and the old value stays.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.WordsTechniqueListBean;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

final class WordsTechniqueCallback implements ModelHttpManager.IHttpResponse  {
    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        WordsTechniqueListBean _bean = JsonHelper.fromJson(s, WordsTechniqueListBean.class);
        if (_bean != null) {
            Global.wordsTechnique = _bean;
        }
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {
        Log.d("Global", "onFailure: requestAndroidWordsTechnique：" + i);
    }
}
