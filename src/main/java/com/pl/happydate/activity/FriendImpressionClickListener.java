/*
 * Opens the friend-impressions multi-select dialog with options from the friend_impressions string
 * array, marked from the profile's current impressions. The chosen result goes to
 * ImpressionsSelectListener, which saves it.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class FriendImpressionClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    FriendImpressionClickListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onClick(View view) {
        MultSelectFragment.getInstance().showDialog(this.activity, this.activity.getString(R.string.friend_impressions), this.activity.buildSelectedBeans(this.activity.getResources().getStringArray(R.array.friend_impressions), this.activity.userData.impressions), new ImpressionsSelectListener(this));
    }
}
