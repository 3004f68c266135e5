/*
 * Callback for Branch session start. On error it logs the message and returns, so values in Global
 * from an earlier run stay as they were. On success it copies the referring parameters into static
 * Global fields, which other screens read later.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.state.Global;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

/**
 * Keeps the member a Branch link points at; MainActivity.onStart opens the chat when the page is
 * "ChatActivity", else the member's profile.
 */
class BranchInitListener implements Branch.BranchReferralInitListener {
    final WelcomeActivity activity;

    BranchInitListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        if (error != null) {
            Log.d("WelcomeActivity", "onInitFinished: " + error.getMessage());
            return;
        }
        // optString and optInt do not throw when a key is missing; they return defaults. A launch
        // with no link data therefore overwrites these fields with those defaults.
        Global.appName = referringParams.optString("smid");
        Global.brandName = referringParams.optString("name");
        Global.cityName = referringParams.optString("picture");
        Global.deviceToken = referringParams.optString("page");
        Global.retryCount = referringParams.optInt("isNPCVip");
    }
}
