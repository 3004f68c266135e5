/*
 * Stores the parsed pay guide in Global when the response parses to a non-null bean; a null result
 * or a failed request leaves Global's guide unchanged.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.PayGuideBean;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

final class PayGuideCallback implements ModelHttpManager.IHttpResponse {
    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        PayGuideBean bean = JsonHelper.fromJson(s, PayGuideBean.class);
        if (bean != null) {
            Global.setPayGuide(bean);
        }
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
