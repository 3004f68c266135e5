/*
 * Watches for Facebook profile changes and, on any change, starts the app login with the activity
 * held by the click listener; both the old and the new profile are ignored.
 */
package com.pl.happydate.activity;

import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.pl.happydate.utils.CommonUtils;

class FacebookProfileTracker extends ProfileTracker {
    final FBLoginClickListener2 loginClickListener;

    FacebookProfileTracker(FBLoginClickListener2 fBLoginClickListener) {
        this.loginClickListener = fBLoginClickListener;
    }

    @Override
    protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
        com.blankj.utilcode.util.LogUtils.d("facebook登录 profileTracker");
        CommonUtils.login(this.loginClickListener.activity);
    }
}
