/*
 * Opens a multi-select pets dialog when a pet label is tapped. The choices come from the
 * R.array.pet string array, and activity.buildSelectedBeans marks them against the user's current
 * pets value. The result goes to a PetsSelectionCallback, which holds this listener in order to
 * reach the activity.
 */
package com.pl.happydate.activity;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class PetsLabelClickListener implements LabelsView.OnLabelClickListener {
  final UserInfoActivity activity;

  PetsLabelClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLabelClick(TextView p0, Object p1, int p2) {
    MultSelectFragment.getInstance().showDialog(activity, activity.getString(R.string.pets),
            activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.pet), activity.userData.pets),
            new PetsSelectionCallback(this));
  }
}
