/*
 * Opens the pay guide with a VIP-only message and the NPC's nickname when the view this listener
 * is attached to is clicked.
 */
package com.pl.happydate.activity;

import android.app.Activity;
import android.view.View;

import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

class BrowsePhotoVipClickListener implements View.OnClickListener {
    final BrowsePhotoActivity.PhotoPagerAdapter adapter;

    BrowsePhotoVipClickListener(BrowsePhotoActivity.PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Global.gameName is set first so the shared value is already in place when showPayGuide
        // runs.
        Global.gameName = "private_photo";
        Activity activity = adapter.activity;
        CommonUtils.showPayGuide(activity,  activity.getString(R.string.tips_profile_VIPonly), adapter.activity.npcNickname);
    }
}
