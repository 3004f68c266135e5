/*
 * Opens the shared multi-select dialog titled with the hobbies string. Its items come from
 * buildSelectedBeans, built from the Hobby array and the user's current hobbies.
 * HobbiesSelectedCallback receives the choice.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class UserInfoHobbiesClickListener implements View.OnClickListener {
  final UserInfoActivity activity;

  UserInfoHobbiesClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MultSelectFragment.getInstance().showDialog(this.activity, this.activity.getString(R.string.hobbies), this.activity.buildSelectedBeans(this.activity.getResources().getStringArray(R.array.Hobby), activity.userData.hobbies), new HobbiesSelectedCallback(this));
  }
}
