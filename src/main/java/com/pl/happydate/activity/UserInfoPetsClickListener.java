/*
 * Opens the pets multi-select dialog from UserInfoActivity and passes the result to
 * UserInfoPetsSelectCallback.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class UserInfoPetsClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  UserInfoPetsClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The option list is built by buildSelectedBeans from the pet string array and the user's
    // stored pets.
    MultSelectFragment.getInstance().showDialog(activity, activity.getString(R.string.pets), activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.pet), activity.userData.pets), new UserInfoPetsSelectCallback(this));
  }
}
