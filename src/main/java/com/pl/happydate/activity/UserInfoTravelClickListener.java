/*
 * Opens the shared multi-select dialog titled with the travel string. Its items come from
 * buildSelectedBeans, built from the travel array and the user's current travels.
 * TravelSelectCallback receives the choice.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class UserInfoTravelClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  UserInfoTravelClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MultSelectFragment.getInstance().showDialog(this.activity, this.activity.getString(R.string.travel), this.activity.buildSelectedBeans(this.activity.getResources().getStringArray(R.array.travel), activity.userData.travels), new TravelSelectCallback(this));
  }
}
