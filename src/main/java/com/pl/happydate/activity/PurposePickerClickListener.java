/*
 * Opens a single-choice dialog of dating purposes from R.array.purpose when tapped.
 * userData.purpose is stored 1-based, so purpose - 1 is preselected; a stored 1 preselects the
 * first item.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class PurposePickerClickListener implements View.OnClickListener {
    final UserInfoActivity activity;

      PurposePickerClickListener(UserInfoActivity userinfoactivity) {
        super();
        this.activity =  userinfoactivity;
    }

    @Override
    public void onClick(View view) {
        SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.dating_purpose),
                                                         activity.getResources().getStringArray(R.array.purpose),
                                                         activity.userData.purpose - 1, new PurposeSelectListener(this));
    }
}
