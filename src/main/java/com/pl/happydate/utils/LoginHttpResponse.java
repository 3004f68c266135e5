/*
 * Handles the login reply. On error 0 it records the user id, saves credentials, reconnects the
 * chat socket, posts event type 3 with the LoginBean and fires follow-up requests for the channel
 * list, index popup, config and daily info. Any other error code shows a toast chosen by that
 * code, then logs out and opens the welcome screen. An unparsable body logs out and opens the
 * welcome screen without a toast. A failed request logs out, finishes every activity and restarts
 * at the welcome screen in a new task.
 */
package com.pl.happydate.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.AccessToken;
import com.pl.happydate.activity.WelcomeActivity;
import com.pl.happydate.base.BaseApplication;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.LoginBean;
import com.pl.happydate.model.ModelHttpManager;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

import cz.msebera.android.httpclient.Header;
import org.greenrobot.eventbus.EventBus;
import com.pl.happydate.other.EventMessage;

final class LoginHttpResponse implements ModelHttpManager.IHttpResponse{
    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String responseBody, String tag) {
        String responseString = responseBody;
        LoginBean loginBean = JsonHelper.fromJson(responseString, LoginBean.class);
        // Null means the body was not valid LoginBean JSON; the early return skips the error
        // switch, so this path shows no toast.
        if (loginBean == null) {
            Log.e("CommonUtils", "parseLoginInfo: loginBean == null" );
            CommonUtils.logout();
            openWelcome();

            return;
        }

        switch (loginBean.error) {
            case 0: {

                // A zero mid keeps the pageIndex already held in Global, and that value is what
                // gets saved as the user id below.
                if (loginBean.mid != 0) {
                    Global.pageIndex = loginBean.mid;
                }
                // New accounts get the PayPal and first-launch flags set, plus a
                // CompleteRegistration tracking event.
                if (loginBean.is_new) {
                    Global.isPaypalEnabled = true;
                    Global.isFirstLaunch = true;
                    CommonUtils.trackFacebookEvent("CompleteRegistration", null);
                }
                // Only in debug mode, a custom login_FB event records register or login along with
                // the current Facebook user id.
                if(Constant.debugMode){
                    String type = (loginBean.is_new)?"register":"login";
                    ActiveBean.getInstance().sendCustomEvent("login_FB",
                            new ActiveBean.CustomArgument("status", "y"),
                            new ActiveBean.CustomArgument("fb_id", AccessToken.getCurrentAccessToken().getUserId()),
                            new ActiveBean.CustomArgument("type", type));
                }
                Log.d("CommonUtils", "onSuccess: EVENT_HTTP_LOGIN_SUCC  " );
                if(!Constant.debugMode){
                    SharedPrefsUtils.putValue(CommonUtils.getAppContext(),"registerpage","MainActivity");
                }
                // Persists pageIndex as the user id, together with the password held in
                // CommonUtils and the server-issued date_token.
                CommonUtils.saveUserData(Global.pageIndex, CommonUtils.password, loginBean.date_token);
                // The previous socket is cleared first, then a new connection is opened to the
                // socket host on port 8888.
                SocketManager.getInstance().clearSocket();
                SocketManager.getInstance().connectServer(Constant.socketHost, 8888);
                Global.setFirebaseToken();

                EventMessage eventMessage = new EventMessage();
                eventMessage.eventType = 3;
                eventMessage.response = loginBean;
                EventBus.getDefault().post(eventMessage);
                // expire is stored under the key EXPIRE, and its runtime type selects the matching
                // setter in SharedPrefsUtils.putValue.
                SharedPrefsUtils.putValue(CommonUtils.getAppContext(),"EXPIRE",loginBean.expire);
                int EXPIRE = (Integer) SharedPrefsUtils.getValue(CommonUtils.getAppContext(), "EXPIRE", 0);
                Global.isVipOpen = true;
                // 请求渠道商数据
                Global.requestChannelList();
                Global.requestIndexPopup();
                //请求配置信息数据
                Global.requestConfig();
                //请求每日签到页面数据
                CommonUtils.requestDailyInfo();
                // Subscribers also get a ViewContent tracking event.
                if(loginBean.is_subscriber){
                    CommonUtils.trackFacebookEvent("ViewContent",null);
                }
                break;
            }
            case 2: {
                ToastHelper.showMessage(CommonUtils.getAppContext(), "account not exists");
                break;
            }
            case 3: {
                ToastHelper.showMessage(CommonUtils.getAppContext(), "username not valid");
                break;
            }
            case 4: {
                ToastHelper.showMessage(CommonUtils.getAppContext(), "username password not match");
                break;
            }
            case 7: {
                ToastHelper.showMessage(CommonUtils.getAppContext(), CommonUtils.getAppContext()
                        .getString(R.string.account_blocked));
                break;
            }
            default: {
                ToastHelper.showMessage(CommonUtils.getAppContext(), CommonUtils.getAppContext()
                        .getString(R.string.login_failure) + "errorCode = " + loginBean.error);
                break;
            }
        }
        // Every nonzero error code, including unknown ones from the default branch, ends the
        // session here and opens the welcome screen.
        if (loginBean.error != 0) {
            CommonUtils.logout();
            openWelcome();
        }
    }

    /**
     * Starts the welcome screen from the top activity when there is one. With none, it starts from
     * the application context, which requires FLAG_ACTIVITY_NEW_TASK because there is no activity
     * task to join.
     */
    private static void openWelcome() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if(topActivity != null){
            topActivity.startActivity(new Intent(topActivity, WelcomeActivity.class));
        }else{
            Intent intent = new Intent(BaseApplication.getInstance(), WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onFailResponse(int statusCode, Header[] headers, String responseBody, Throwable error, String tag) {
        // Status 0 means no HTTP status arrived, so the Throwable's message is logged in place of
        // a code.
        if (statusCode == 0) {
            ToastHelper.showMessage(CommonUtils.getAppContext(), "Login failed  " );
            Log.d("CommonUtils", "onFailResponse: "+error.getMessage());
        } else {
            ToastHelper.showMessage(CommonUtils.getAppContext(), "Login failed, error_code = " + statusCode);
        }
        if (responseBody != null) {
            Log.d("CommonUtils", "onFailure: error_code = " + statusCode + ", " + responseBody);
        }
        CommonUtils.logout();
        // Every activity is finished before the welcome screen starts, so back navigation cannot
        // return to logged-in screens.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(BaseApplication.getInstance(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        BaseApplication.getInstance().startActivity(intent);
    }
}
