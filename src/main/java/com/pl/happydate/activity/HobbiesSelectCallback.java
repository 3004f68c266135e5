/*
 * Writes the hobbies picked in the multi-select dialog back into the activity's user data as
 * joined indexes, then redraws the screen so the labels match the new selection.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class HobbiesSelectCallback implements MultSelectFragment.SelectCallback {
  final HobbiesLabelClickListener labelsListener;

    HobbiesSelectCallback(HobbiesLabelClickListener listener) {
        this.labelsListener = listener;
    }

  @Override
  public void onSelected(List<SelectedBean> selectedBeans) {
      // The activity is reached through the label listener that created this callback, so both
      // objects share one activity.
      labelsListener.activity.userData.hobbies =
          labelsListener.activity.joinSelectedIndexes(selectedBeans);
      labelsListener.activity.refreshView();
    }
  }
