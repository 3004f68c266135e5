/*
 * Handles the Facebook button. It records a click_FB event and starts a login when no Facebook
 * session exists. Otherwise it sets up a callback manager and a profile tracker, and the tracker
 * logs in once the profile changes.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.utils.CommonUtils;

class FBLoginClickListener2 implements View.OnClickListener {
    final FBLoginActivity activity;

    FBLoginClickListener2(FBLoginActivity fBLoginActivity) {
        this.activity = fBLoginActivity;
    }

    @Override
    public void onClick(View view) {
        ActiveBean.getInstance().sendCustomEvent("click_FB");
        if (!CommonUtils.isLoggedIn()) {
            Log.d("FBLoginActivity", "enterAuMobile: facebook登录 没有");
            CommonUtils.login(this.activity);
            return;
        }
        Log.d("FBLoginActivity", "enterAuMobile: facebook登录 有了");
        // Each click from a logged-in user replaces the activity's callback manager and its
        // profile tracker.
        this.activity.callbackManager = CallbackManager.Factory.create();
        CommonUtils.registerCallback();
        this.activity.profileTracker = new FacebookProfileTracker(this);
    }
}
