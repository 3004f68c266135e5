/*
 * Opens a single-choice list of education options for UserInfoActivity with the stored choice
 * preselected, and hands the result to EducationSelectedListener.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class UserInfoEducationClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoEducationClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // education - 1 turns the 1-based stored value into a list index, so a stored 2 preselects
        // the second item.
        SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.education), activity.getResources().getStringArray(R.array.education), activity.userData.education - 1, new EducationSelectedListener(this));

    }
}
