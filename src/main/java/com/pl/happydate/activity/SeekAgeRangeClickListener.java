/*
 * Opens the single-select dialog with the seeking age range options and the current value
 * preselected, and sends the pick to SeekAgeRangeCallback.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class SeekAgeRangeClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  SeekAgeRangeClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Stored values are one-based, so a stored 4 preselects row 3.
    SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.seek_age_range), activity.getResources().getStringArray(R.array.seeking_age_range), activity.userData.seeking_age_range - 1, new SeekAgeRangeCallback(this));
  }
}
