/*
 * Login screen that signs in with a numeric member id and a password. A button tap validates the
 * inputs, shows a loading dialog and calls CommonUtils.login; the result comes back either as an
 * EventBus message of type 3 or as an HTTP reply to Constant.loginUrl, and success opens
 * MainActivity. When started with the isAutoLogin extra, it instead posts the login form itself
 * through dispatchArgs and handleArgs. The id and password are read from shared preferences in
 * onStart, and only the id is written back in onStop.
 */
package com.pl.happydate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.model.LoginBean;
import com.pl.happydate.model.UserBean;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.LoadingDialog;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.utils.StringUtils;
import com.pl.happydate.utils.ToastHelper;
import com.pl.happydate.view.CleanableEditText;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_edit_password)
    CleanableEditText mPasswordEdit;
    @BindView(R.id.login_edit_username)
    CleanableEditText mUserNameEdit;

    /**
     * Last values read from the two inputs; handleArgs sends these in the login form.
     */
    private String userName;
    private String password;
    private Context context;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Rejects empty input with a toast before any request, so no loading dialog is shown in that
     * case.
     */
    private void enterLogin() {
        userName = mUserNameEdit.getText().toString();
        password = mPasswordEdit.getText().toString();
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
            ToastHelper.showMessage(getApplicationContext(), getString(R.string.usernameorpwd_cannot_be_empty));
            return;
        }
        try {
            // The member id must parse as an int. A value such as "12a" throws, and the catch
            // shows the enter_num toast instead of logging in.
            int i = Integer.parseInt(userName);
            LoadingDialog.show(LoginActivity.this, getString(R.string.is_logging_on) + "...");
            CommonUtils.login(i, password);
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showMessage(getApplicationContext(), R.string.enter_num);
        }

    }

    private void exit() {
        finish();
    }

    private void gotoMain() {
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(i);
    }

    /**
     * Copies the current input text into userName and password so the request built in handleArgs
     * uses what is on screen.
     */
    private void checkInputs() {
        userName = mUserNameEdit.getText().toString();
        password = mPasswordEdit.getText().toString();

        if (StringUtils.isEmpty(userName))
            return;

        if (StringUtils.isEmpty(password)) {

        }
    }

    @OnClick({R.id.login_back, R.id.login_btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                enterLogin();
                break;
            case R.id.login_back:
                exit();
                break;
        }
    }

    @Override
    protected void handleArgs(Object... args) {
        String url = (String) args[0];

        checkInputs();
        RequestParams params = newRequestParams();

        switch (url) {
            case "deprecated/WebApi/Login/login.html":
                params.put("mid", userName);
                params.put("password", password);
                // Besides the credentials, the form carries the channel id, app version, app name
                // and package name.
                params.put("ditch", Global.getChannelId());
                params.put("version", CommonUtils.getVersionName());
                params.put("appname", getString(R.string.app_name));
                params.put("appId", CommonUtils.getPackageName2());
                break;
        }
        // The handler routes the reply back to onSuccessResponse or onFailResponse with this url.
        AsyncHttpResponseHandler handler = createResponseHandler(url);
        httpManager.asyncHttpPost(new HttpBean(url, params, handler));
    }

    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(this, IndexActivity.class);
        startActivity(mainIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Auto-login shows the loading dialog and posts the login form straight away, with no
        // button tap.
        boolean isAutoLogin = getIntent().getBooleanExtra("isAutoLogin", false);

        if (isAutoLogin) {
            LoadingDialog.show(LoginActivity.this, getString(R.string.is_logging_on) + "...");
            String urlId = "deprecated/WebApi/Login/login.html";
            dispatchArgs(urlId);
        }
        // Registration happens here and is undone in onDestroy, so login events are received only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        mUserNameEdit.clearFocus();
        mPasswordEdit.clearFocus();
    }

    @Subscribe
    public void onEvent(EventMessage event) {
        if (event.eventType == 3) {
            LoadingDialog.dismiss();
            LoginBean loginBean = (LoginBean) event.response;
            if (loginBean != null) {
                if (loginBean.error == 0) {
                    gotoMain();
                    finish();
                } else {
                    com.blankj.utilcode.util.LogUtils.d("error = " + loginBean.error);
                }
            } else {
                Log.d("LoginActivity", "parseLoginInfo: loginBean == null");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        userName = (String) SharedPrefsUtils.getValue(LoginActivity.this, "mid", "");
        password = (String) SharedPrefsUtils.getValue(LoginActivity.this, "password", "");
        mUserNameEdit.setText(userName);
        mPasswordEdit.setText(password);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharedPrefsUtils.putValue(LoginActivity.this, "mid", mUserNameEdit.getText().toString());
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String url) {
        super.onSuccessResponse(statusCode, headers, responseBody, url);
        com.blankj.utilcode.util.LogUtils.d("url：" + url);
        if (Constant.loginUrl.equals(url)) {
            LoadingDialog.dismiss();

            // A bean with its data part is treated as a successful login. Otherwise the message
            // of a non-null bean is shown.
            UserBean bean = JsonHelper.fromJson(responseBody, UserBean.class);
            if (bean != null && bean.data != null) {
                SharedPrefsUtils.putValue(LoginActivity.this, "sex", bean.data.sex);
                SharedPrefsUtils.putValue(LoginActivity.this, "img", bean.data.img);
                SharedPrefsUtils.putValue(LoginActivity.this, "vip", bean.data.vip_tell);
                gotoMain();
                finish();
            } else if (bean != null) {
                ToastHelper.showMessage(context, bean.getMsg());
            }

        }
    }
}
