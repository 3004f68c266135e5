package com.pl.happydate.base;

import com.pl.happydate.model.ModelHttpManager;

import cz.msebera.android.httpclient.Header;

/**
 * Response handler that ignores both success and failure, used where the result of a request is
 * not needed.
 */
class EmptyHttpResponse implements ModelHttpManager.IHttpResponse {

    final BaseActivity activity;

    EmptyHttpResponse(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String pObject, String url) {

    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String pObject, Throwable throwable, String url) {

    }
}
