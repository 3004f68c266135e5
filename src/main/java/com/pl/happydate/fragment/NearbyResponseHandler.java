/*
 * Receives the result of NearbyFragment's say-hello-to-all request. Both callbacks have empty
 * bodies, so the outcome changes nothing on screen; the rows were already marked greeted before
 * the request was sent.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.model.ModelHttpManager;

import cz.msebera.android.httpclient.Header;

class NearbyResponseHandler implements ModelHttpManager.IHttpResponse {
    final NearbyFragment fragment;

    NearbyResponseHandler(NearbyFragment nearbyFragment) {
        this.fragment = nearbyFragment;
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseString, String from) {

    }

    @Override
    public void onFailResponse(int statusCode, Header[] header, String responseString, Throwable throwable, String from) {

    }
}
