/*
 * Opens the multi-select dialog for favourite foods when a label is tapped. The dialog offers the
 * food string array together with beans that the activity builds from that array and
 * userData.foods. A FoodSelectListener, given this listener as its back reference, receives the
 * result.
 */
package com.pl.happydate.activity;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.hichatting.R;

class FoodLabelClickListener implements LabelsView.OnLabelClickListener {
    final UserInfoActivity activity;

    FoodLabelClickListener(UserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView textView, Object data, int position) {
        // The tapped label's text, data and position are ignored, so every label opens the same
        // dialog.
        MultSelectFragment.getInstance().showDialog(activity,activity.getString(R.string.favourite_foods), activity.buildSelectedBeans(activity.getResources().getStringArray(R.array.food), activity.userData.foods), new FoodSelectListener(this));
    }
  }
