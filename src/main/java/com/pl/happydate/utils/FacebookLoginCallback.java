/*
 * Receives the result of a Facebook login. Success passes the access token to
 * CommonUtils.loginWithFacebook. Cancel and error both record a login_FB analytics event. Error
 * also shows the message, logs out of Facebook, and returns to WelcomeActivity unless the Facebook
 * login screen is on top.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.d("FacebookUtils", "onSuccess: ");
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences("global", Context.MODE_PRIVATE);
        String afstatus = sharedPreferences.getString("AFSTATUS", "");
        Log.d("FacebookUtils", "onSuccess: --AFSTATUS-->" + afstatus);
        AccessToken accessToken = loginResult.getAccessToken();

        String id = accessToken.getUserId();
        String token = accessToken.getToken();
        Profile profile = Profile.getCurrentProfile();

        // The server-side login is driven by loginWithFacebook from the access token alone.
        CommonUtils.loginWithFacebook(accessToken);
    }


    @Override
    public void onCancel() {
        Log.d("FacebookUtils", "onCancel: ");
        Log.e("FacebookUtils", "Facebook\u767b\u5f55\u53d6\u6d88");

        // The status user_cancel separates a dismissed dialog from a real failure, which sends the
        // exception message instead.
        ActiveBean.getInstance().sendCustomEvent("login_FB", new ActiveBean.CustomArgument("status", "user_cancel"));

    }

    @Override
    public void onError(FacebookException e) {
        Log.e("FacebookUtils", "Facebook\u767b\u5f55\u9519\u8bef" + "  " + e.getMessage());
        ToastHelper.showMessage(CommonUtils.getAppContext(), e.getMessage());
        // Clears the Facebook session so the next attempt starts from a fresh login.
        LoginManager.getInstance().logOut();

        Activity activity = ActivityUtils.getTopActivity();
        if(activity != null) {
            // When the Facebook login activity is still on top, it is left to close itself;
            // otherwise the user is sent back to WelcomeActivity. If no activity is on top,
            // nothing is started.
            if (!activity.getLocalClassName().equals("com.facebook.FacebookActivity")) {
                Log.d("FacebookUtils", "onError: " + activity.getLocalClassName());
                Intent it = new Intent(CommonUtils.getAppContext(), WelcomeActivity.class);
                CommonUtils.getAppContext().startActivity(it);
            }
        }

        ActiveBean.getInstance().sendCustomEvent("login_FB", new ActiveBean.CustomArgument("status", e.getMessage()));
    }
}
