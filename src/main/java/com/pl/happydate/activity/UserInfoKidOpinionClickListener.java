/*
 * Opens a single-choice list of kid opinion options with the stored answer preselected, and passes
 * the pick to KidOpinionSelectedListener.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class UserInfoKidOpinionClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoKidOpinionClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // kid_opinion - 1 maps the 1-based stored value to a list index, so a stored 3 preselects
        // the third item.
        SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.kid_opinion), activity.getResources().getStringArray(R.array.kid_opinion), activity.userData.kid_opinion - 1, new KidOpinionSelectedListener(this));
    }
}
