/*
 * Handles one VIP product list response, stamping the parsed bean with the channel this callback
 * was built for before handing it to Global.cacheProductList; null results and failures are
 * ignored.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.model.ProductListBean;
import com.pl.happydate.utils.JsonHelper;

import cz.msebera.android.httpclient.Header;

final class VipProductCallback implements ModelHttpManager.IHttpResponse {

    /**
     * The payment channel this request was made for.
     */
    final int channel;

    VipProductCallback(int channel){
        this.channel = channel;
    }

    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        ProductListBean _bean = JsonHelper.fromJson(s, ProductListBean.class);
        if (_bean != null) {
            _bean.channel = channel;
            Global.cacheProductList(_bean);
        }
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
