/*
 * Opens a single-choice body type picker on UserInfoActivity, preselecting the user's current
 * value. BodyTypeSelectListener handles the choice.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class UserInfoBodyTypeClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  UserInfoBodyTypeClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // body_type is stored 1-based while the list is 0-based, so a body_type of 2 preselects index
    // 1.
    SingleSelectFragment.getInstance().showWithItems(activity,activity.getString(R.string.body_type), activity.getResources().getStringArray(R.array.body_type), activity.userData.body_type-1, new BodyTypeSelectListener(this));
  }
}
