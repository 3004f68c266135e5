/*
 * Base for model managers. Subclasses supply callOnUiThread for direct calls and
 * AsyncdoInBackground for background work. execute runs the background work on an AsyncTask and
 * then reports to the caller's ModelCallback on the UI thread. The class also posts form requests
 * through a given client and offers a null check for arguments.
 */
package com.pl.happydate.model;

import android.content.Context;
import android.os.AsyncTask;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.pl.happydate.base.BaseApplication;
import com.pl.hichatting.R;

public abstract class ModelBaseManager implements IModleResult {

    protected Context mContext = BaseApplication.getInstance();

    /**
     * call only forwards to callOnUiThread and does not switch threads itself.
     */
    protected void call(ModelParams modelParams) {
        this.callOnUiThread(modelParams);
    }

    protected abstract void callOnUiThread(ModelParams modelParams);

    protected abstract Integer AsyncdoInBackground(ModelParams modelParams);

    protected void execute(final ModelParams modelParams) {
        new AsyncTask<ModelParams, Integer, Integer>() {

            protected Integer doInBackground(ModelParams... params) {
                // Uses the captured modelParams rather than the varargs, because the task is
                // started with no arguments.
                return AsyncdoInBackground(modelParams);
            }

            protected void onPostExecute(Integer result) {
                // A null result or NONE counts as failure. Any other integer, OK included, reports
                // onFinish with a ModelData whose result is modelParams.type, not the returned
                // value.
                if (null != result && result != NONE)
                    modelParams.mCallback.onFinish(new ModelData(modelParams.type));
                else {
                    modelParams.mCallback.onError(NONE, mContext.getString(R.string.asyn_error));
                }
            }
        }.execute();
    }

    public RequestHandle executeSample(Context context, AsyncHttpClient client, RequestParams params, String url, ResponseHandlerInterface responseHandler) {

        return client.post(context,url,params,responseHandler);
    }

    /**
     * Returns t if it is non-null, throws an exception if t is null.
     */
    public <T> T notNull(T t, String name) {
        if (t == null) {
            throw new IllegalArgumentException(name + " should not be null!");
        }
        return t;
    }
}
