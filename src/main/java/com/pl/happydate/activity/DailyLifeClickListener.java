/*
 * Click handler on UserInfoActivity that opens the shared MultSelectFragment dialog with the
 * daily-life options. The choice goes back through DailyLifeSelectListener, which is given this
 * listener.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

/**
 * Opens the multi-select dialog of daily-life events, preselected from userData.daily_lifes.
 */
class DailyLifeClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    DailyLifeClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // buildSelectedBeans pairs each string of the daily_life array with the user's current
        // daily_lifes value, so the options already chosen show as checked.
        MultSelectFragment.getInstance().showDialog(activity, activity.getString(R.string.daily_life), activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.daily_life), activity.userData.daily_lifes), new DailyLifeSelectListener(this));
    }
}
