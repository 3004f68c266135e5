/*
 * Stores the chosen list index as a 1-based constellation (for example, index 0 becomes 1) and
 * then redraws the profile view.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class ConstellationSelectCallback implements SingleSelectFragment.SelectListener {
  final ConstellationClickListener parent;

  ConstellationSelectCallback(ConstellationClickListener listener) {
    parent = listener;

  }

  @Override
  public void onSelect(int i, String s) {
    this.parent.activity.userData.constellation = i + 1;
    this.parent.activity.refreshView();
  }
}
