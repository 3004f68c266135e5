/*
 * Sends the app's HTTP requests through the client returned by getAsyncHttpClient. GET requests,
 * and POSTs without a JSON body, are wrapped in ModelParams with type ID_HTTP_GET or ID_HTTP_POST
 * and passed to the base class's call. callOnUiThread switches on that type to issue a query or
 * form request. POSTs that carry a JSONObject are sent directly as a UTF-8 JSON body.
 * getResponseHandler builds the handler that closes the loading dialog, sends a 403 to the welcome
 * screen after logout, and passes the body as a string to an IHttpResponse.
 */
package com.pl.happydate.model;

import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.AbstractHttpEntity;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class ModelHttpManager extends ModelHttpBaseManager implements IModleResult {
    private static ModelHttpManager sInstance;
    private static final String TAG = "ModelHttpManager";

    public static final int ID_HTTP_POST = 1;
    public static final int ID_HTTP_GET = 2;

    /**
     * Created on the first call and returned on every later call.
     */
    public static ModelHttpManager getInstance() {
        if (sInstance == null)
            sInstance = new ModelHttpManager();
        return sInstance;
    }

    public void asyncHttpGet(HttpBean httpBean) {
        ModelParams modelParams = new ModelParams(ID_HTTP_GET, (Object) httpBean, null);
        call(modelParams);
    }

    public void asyncHttpPost(HttpBean httpBean) {
        // A URL that starts with the literal prefix deprecated is dropped: no request is made, the
        // handler is not called, and the loading dialog is left as it is.
        if (httpBean.url.startsWith("deprecated")) {
            return;
        } else {
            // When offline, the loading dialog is closed and the method returns without notifying
            // httpBean.handler.
            if (!NetworkUtils.isConnected()) {
                LoadingDialog.dismiss();
                return;
            }

            JSONObject json = httpBean.jsonObject;
            // Without a JSON body, the request goes through call as a form POST of
            // httpBean.params.
            if (json == null) {
                LogUtils.d();
                ModelParams modelParams = new ModelParams(ID_HTTP_POST, (Object) httpBean, null);
                call(modelParams);
            } else {
                LogUtils.d();
                AbstractHttpEntity entity = null;
                try {
                    // An empty date_token logs the user out and opens WelcomeActivity. A missing
                    // key makes getString throw, and the catch swallows it. In both cases the
                    // finally block still posts the body, so the request is sent even after
                    // logout.
                    if ("".equals(json.getString("date_token"))) {
                        CommonUtils.logout();
                        ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), WelcomeActivity.class));
                    }
                } catch (Exception e) {
                    // the request is sent in finally either way
                } finally {
                    try {
                        // The body is the JSON text as UTF-8 bytes. If encoding throws, entity
                        // stays null and the post below still runs.
                        entity = new ByteArrayEntity(httpBean.jsonObject.toString().getBytes("UTF-8"));
                        entity.setContentType(new BasicHeader("Content-Type", "application/json"));
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                    getAsyncHttpClient().post(mContext, httpBean.url, entity, "application/json", httpBean.handler);
                    // A new PersistentCookieStore over the application context is installed on the
                    // client after the request has been handed over, as in every send path of this
                    // class.
                    PersistentCookieStore myCookieStore2 = new PersistentCookieStore(BaseApplication.getInstance());
                    getAsyncHttpClient().setCookieStore(myCookieStore2);
                }
            }
        }
    }

    @Override
    protected void call(ModelParams modelParams) {
        super.call(modelParams);
    }

    @Override
    protected Integer AsyncdoInBackground(ModelParams modelParams) {
        return null;
    }

    @Override
    protected void callOnUiThread(ModelParams modelParams) {
        // data must be the HttpBean set by asyncHttpGet or asyncHttpPost. Any other type value
        // falls to default and sends nothing.
        HttpBean httpBean = (HttpBean) modelParams.data;
        switch (modelParams.type) {
            case ID_HTTP_POST:
                getAsyncHttpClient().post(mContext, httpBean.url, httpBean.params, httpBean.handler);
                PersistentCookieStore myCookieStore2 = new PersistentCookieStore(BaseApplication.getInstance());
                getAsyncHttpClient().setCookieStore(myCookieStore2);

                break;
            case ID_HTTP_GET:
                getAsyncHttpClient().get(mContext, httpBean.url, httpBean.params, httpBean.handler);
                PersistentCookieStore myCookieStore = new PersistentCookieStore(BaseApplication.getInstance());
                getAsyncHttpClient().setCookieStore(myCookieStore);
                break;

            default:
                break;
        }
    }

    @Override
    public void execute(ModelParams modelParams) {
        super.execute(modelParams);
    }

    /**
     * url is captured so the log lines and the IHttpResponse callbacks can tell which request
     * answered, which lets one listener serve several URLs.
     */
    public AsyncHttpResponseHandler getResponseHandler(final String url, final IHttpResponse response) {
        return new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int errorCode, Header[] headers, byte[] responseBody,
                                  Throwable error) {
                LoadingDialog.dismiss();
                // The body is decoded with the platform default charset. A null body becomes an
                // empty string, so listeners always receive non-null content.
                String content = responseBody == null ? "" : new String(responseBody);
                Log.d(TAG, "Http onFailure: " + url + " errorCode = " + errorCode + "---->" + content + "<------");
                // A 403 shows the offline toast, logs the user out and opens WelcomeActivity, then
                // still falls through to onFailResponse.
                if (errorCode == 403) {
                    ToastHelper.showMessage(BaseApplication.getInstance(), R.string.offline_tips);
                    CommonUtils.logout();
                    ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), WelcomeActivity.class));
                }
                response.onFailResponse(errorCode, headers, content, error, url);
            }

            @Override
            public void onSuccess(int errorCode, Header[] headers, byte[] responseBody) {
                LoadingDialog.dismiss();
                String content = responseBody == null ? "" : new String(responseBody);

                Log.d(TAG, "Http onSuccess: " + url);
                // Only bodies shorter than 200 characters are logged: a 150-character reply is
                // printed, a 500-character one is not.
                if (content.length() < 200) Log.d(TAG, content);
                response.onSuccessResponse(errorCode, headers, content, url);
            }
        };
    }

    /**
     * Unlike the one-argument overload, this skips the connectivity check, the null-body fallback
     * and the date_token check, and always posts jsonObject as a JSON body, so jsonObject must be
     * non-null.
     */
    public void asyncHttpPost(HttpBean httpBean, String recommend) {
        if (httpBean.url.startsWith("deprecated")) {
            return;
        } else {

            LogUtils.d();
            AbstractHttpEntity entity = null;

            try {
                entity = new ByteArrayEntity(httpBean.jsonObject.toString().getBytes("UTF-8"));
                entity.setContentType(new BasicHeader("Content-Type", "application/json"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            getAsyncHttpClient().post(mContext, httpBean.url, entity, "application/json", httpBean.handler);
            PersistentCookieStore myCookieStore2 = new PersistentCookieStore(BaseApplication.getInstance());
            getAsyncHttpClient().setCookieStore(myCookieStore2);
        }
    }

    /**
     * Listener for results from getResponseHandler's handler. On success, errorCode carries the
     * HTTP status code, and content is never null.
     */
    public interface IHttpResponse {
        void onSuccessResponse(int errorCode, Header[] headers, String content, String url);

        void onFailResponse(int errorCode, Header[] headers,
                            String content, Throwable error, String url);
    }

}
