package com.pl.happydate.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.PayPalHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.ConfirmDialog;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 所有activity的基类
 * - 用于统一管理activity共用操作
 *
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity implements ModelHttpManager.IHttpResponse {


    /**
     * Set in onCreate; reportClick fails with a null pointer if it is called before then.
     */
    public ModelHttpManager httpManager;
    protected boolean networkAvailable;

    /**
     * 分发数据
     * - 根据架构需要，需重写此方法，处理传递过来的数据
     *
     */
    protected void dispatchArgs(Object... args) {
        // Forwards to handleArgs, which does nothing unless a subclass overrides it.
        handleArgs(args);
    }

    protected void handleArgs(Object... args) {
    }

    /**
     * 设置Layout资源
     *
     * @return layout资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 创建返回数据处理接口
     *
     * @return ResponseHandler
     */
    public AsyncHttpResponseHandler createResponseHandler(String url) {
        return ModelHttpManager.getInstance().getResponseHandler(url, this);
    }


    public void reportClick(String action) {
        // Reply goes to this activity's onSuccessResponse and onFailResponse.
        AsyncHttpResponseHandler handler = createResponseHandler("deprecated/WebApi/Click/index");
        RequestParams params = newRequestParams();
        params.put("action", action);
        params.put("channel", Global.getChannelId());
        params.put("version", CommonUtils.getVersionName());
        params.put("platform", "android");
        httpManager.asyncHttpPost(new HttpBean("deprecated/WebApi/Click/index", params, handler));
    }


    /**
     * 获取password
     *
     * @return password字符串
     */
    public String getPassword() {
        return (String) SharedPrefsUtils.getValue(this, "password", "");
    }

    /**
     * 获取一个网络请求参数集.
     *
     * @return RequestParams
     */
    public RequestParams newRequestParams() {
        // Repeatable entity and form encoding instead of a JSON stream, the same settings as
        // BaseFragment.newRequestParams.
        RequestParams requestParams = new RequestParams();
        requestParams.setHttpEntityIsRepeatable(true);
        requestParams.setUseJsonStreamer(false);
        return requestParams;
    }

    /**
     * 获取User唯一标示符
     *
     * @return mid字符串
     */
    public String getMid() {
        return (String) SharedPrefsUtils.getValue(this, "mid", "");
    }

    /**
     * Counts every call. The dialog appears only on the call whose count equals the stored
     * "randomHi", and not on a day already stored in "markDate". With randomHi 0 the count starts
     * at 1 and never matches.
     */
    public void showHelloDialogIfNeeded() {
        int randomHi = (Integer) SharedPrefsUtils.getValue(this, "randomHi", 0);
        int currentCount = (Integer) SharedPrefsUtils.getValue(this, "randomCount", 0);
        // Saved before the comparison, so every call adds one to the count whether or not the
        // dialog is shown.
        currentCount += 1;
        SharedPrefsUtils.putValue(this, "randomCount", currentCount);
        String markDate = (String) SharedPrefsUtils.getValue(this, "markDate", "");
        Date dt = new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
        String str = sdf.format(dt);

        if (currentCount == randomHi && !str.equals(markDate)) {
            ConfirmDialog.show(this, getString(R.string.dialog_title),
                    getString(R.string.say_hello_1) + currentCount + getString(R.string.say_hello_2),
                    getString(R.string.cancel), getString(R.string.determine), new HelloDialogListener(this), true);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to PayPalHelper, which receives all request codes; the listener
        // only logs.
        PayPalHelper.getInstance().handleActivityResult(requestCode, resultCode, data, new PaymentLogListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds the views, and initViews runs last so
        // subclasses see bound views and httpManager.
        setContentView(getLayoutId());
        Log.d("BaseActivity", "onCreate: " + this.getClass().getSimpleName());
        ButterKnife.bind(this);
        httpManager = ModelHttpManager.getInstance();
        networkAvailable = NetworkUtils.isConnected();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();

        if (!NetworkUtils.isConnected()) {
            ToastHelper.showMessage(this.getApplicationContext(), getString(R.string.currently_unavailable_network) + "...");
        }

        // With VIP features on and a non-empty session key, each start verifies the token and
        // ignores the response.
        if (Global.isVipOpen) {
            if (!StringUtils.isEmpty(Global.getSessionKey())) {
                RequestParams params = newRequestParams();
                params.put("date_token", Global.getSessionKey());
                ModelHttpManager.getInstance().asyncHttpPost(new HttpBean(Constant.tokenVerifyUrl, params, new EmptyHttpResponse(this)));
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String pObject, String url) {

    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String pObject, Throwable throwable, String url) {

    }
}
