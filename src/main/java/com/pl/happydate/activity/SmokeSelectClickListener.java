/*
 * Opens the single-select dialog with the smoke options and the current choice preselected, and
 * passes the pick to SmokeSelectedListener.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class SmokeSelectClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  SmokeSelectClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Stored values are one-based, so a stored smoke value of 2 preselects row 1.
    SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.smoke), activity.getResources().getStringArray(R.array.smoke), activity.userData.smoke - 1, new SmokeSelectedListener(this));
  }
}
