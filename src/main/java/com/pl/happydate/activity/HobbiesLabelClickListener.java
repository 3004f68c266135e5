/*
 * Click handler for the hobbies labels on the user info screen. A click on any label opens a
 * multi-select dialog listing every hobby, with the user's current hobbies pre-selected.
 * HobbiesSelectCallback receives what the user picks.
 */
package com.pl.happydate.activity;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class HobbiesLabelClickListener implements LabelsView.OnLabelClickListener {
  final UserInfoActivity activity;

  HobbiesLabelClickListener(UserInfoActivity userInfoActivity) {
    this.activity = userInfoActivity;
  }

  @Override
  public void onLabelClick(TextView label, Object data, int position) {
      // The label, data and position are ignored, so every label opens the same full hobby list.
      MultSelectFragment mMultSelectFragment=MultSelectFragment.getInstance();
      mMultSelectFragment.showDialog(activity,activity.getString(R.string.hobbies),
              activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.Hobby),
                      activity.userData.hobbies),new HobbiesSelectCallback(this));
    }
}
