/*
 * Receives the pets chosen in the multi-select dialog and stores them on the user data as indexes
 * joined by the activity. It then calls refreshView, after the store, so the refresh sees the new
 * value.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.MultSelectFragment;
import com.pl.happydate.model.SelectedBean;

import java.util.List;

class PetsSelectionCallback implements MultSelectFragment.SelectCallback {
  final PetsLabelClickListener outer;

  PetsSelectionCallback(PetsLabelClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onSelected(List<SelectedBean> beans) {
    outer.activity.userData.pets = outer.activity.joinSelectedIndexes(beans);
    outer.activity.refreshView();
  }
}
