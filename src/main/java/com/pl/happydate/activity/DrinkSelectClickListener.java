/*
 * Opens the shared single-select dialog listing the drink options with the current choice
 * preselected, and hands the pick to DrinkSelectCallback.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.SingleSelectFragment;
import com.pl.hichatting.R;

class DrinkSelectClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  DrinkSelectClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The stored value is one-based, so drink 3 preselects row 2 and a stored 0 passes -1.
    SingleSelectFragment.getInstance().showWithItems(activity, activity.getString(R.string.drink), activity.getResources().getStringArray(R.array.drink), activity.userData.drink - 1, new DrinkSelectCallback(this));
  }
}
