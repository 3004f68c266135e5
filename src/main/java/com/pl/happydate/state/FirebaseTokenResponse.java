/*
 * Receives the server's answer to the Firebase token upload started by FirebaseTokenCallback,
 * logging success and doing nothing on failure.
 */
package com.pl.happydate.state;

import android.util.Log;

import com.pl.happydate.model.ModelHttpManager;

import cz.msebera.android.httpclient.Header;

class FirebaseTokenResponse implements ModelHttpManager.IHttpResponse {

    /**
     * The callback that built this handler and sent the upload.
     */
    final FirebaseTokenCallback uploader;

    FirebaseTokenResponse(FirebaseTokenCallback uploader){
        this.uploader = uploader;
    }

    @Override
    public void onSuccessResponse(int i, Header[] headers, String s, String s1) {
        Log.d("Global", "onSuccess: setFirebaseToken");
    }

    @Override
    public void onFailResponse(int i, Header[] headers, String s, Throwable throwable, String s1) {

    }
}
