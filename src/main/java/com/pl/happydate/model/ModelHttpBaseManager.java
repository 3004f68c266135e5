/*
 * Adds to ModelBaseManager one AsyncHttpClient per instance. Its request creation first asks the
 * overridable getHttpRequest hook and falls back to the library's default when the hook returns
 * null. Subclasses override getHttpRequest to supply their own requests.
 */
package com.pl.happydate.model;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.HttpContext;

public abstract class ModelHttpBaseManager extends ModelBaseManager {

    public AsyncHttpClient getAsyncHttpClient() {
        return asyncHttpClient;
    }

    /**
     * A client set here replaces the built-in one. getHttpRequest is then no longer consulted
     * unless the new client calls it itself.
     */
    public void setAsyncHttpClient(AsyncHttpClient asyncHttpClient) {
        this.asyncHttpClient = asyncHttpClient;
    }

    /**
     * Uses ports 80 and 443 for HTTP and HTTPS.
     */
    private AsyncHttpClient asyncHttpClient = new AsyncHttpClient(false, 80, 443) {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
            AsyncHttpRequest request = getHttpRequest(client, httpContext, uriRequest, contentType, responseHandler, context);
            if (request == null) {
                return super.newAsyncHttpRequest(client, httpContext, uriRequest, contentType, responseHandler, context);
            }
            return request;
        }
    };


    /**
     * The default returns null, so unless a subclass overrides it, every request is built by
     * AsyncHttpClient's own newAsyncHttpRequest.
     */
    protected AsyncHttpRequest getHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
        return null;
    }
}
