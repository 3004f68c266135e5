/*
 * Opens a single-choice dialog listing R.array.job when tapped. userData.job is stored 1-based, so
 * job - 1 becomes the preselected index; a stored 3 preselects the third item, index 2.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class JobPickerClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

      JobPickerClickListener(UserInfoActivity userinfoactivity) {
        super();
        this.activity =  userinfoactivity;
    }

    @Override
    public void onClick(View view) {
        SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.job),
                                                         activity.getResources().getStringArray(R.array.job),
                                                         activity.userData.job - 1, new JobSelectListener(this));
    }
}
