/*
 * Opens a single-choice picker of satisfied parts on UserInfoActivity, preselecting from the
 * current userData value. The chosen row goes to UserInfoSatisfiedPartsListener, which keeps this
 * listener as outer.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class UserInfoSatisfiedPartsClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  UserInfoSatisfiedPartsClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
    // firstSelectedIndex's result is lowered by one for the 0-based list, so 3 preselects index 2.
    SingleSelectFragment.getInstance().
            showWithItems(activity,
                    activity.getString(R.string.best_part),
                    activity.getResources().getStringArray(R.array.satisfied_parts),
                    activity.firstSelectedIndex(activity.userData.satisfied_parts)-1,
                    new UserInfoSatisfiedPartsListener(this));
  }
}
