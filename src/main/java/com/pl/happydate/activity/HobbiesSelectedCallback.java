/*
 * Takes the hobbies chosen in the multi-select dialog opened by the user-info hobbies click. It
 * stores their joined indexes on the activity's user data and redraws the view.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class HobbiesSelectedCallback implements MultSelectFragment.SelectCallback {
  final UserInfoHobbiesClickListener parent;

  HobbiesSelectedCallback(UserInfoHobbiesClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onSelected(List<SelectedBean> selected) {
    this.parent.activity.userData.hobbies = this.parent.activity.joinSelectedIndexes(selected);
    this.parent.activity.refreshView();
  }
}
