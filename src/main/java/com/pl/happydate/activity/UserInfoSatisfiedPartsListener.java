/*
 * Stores a satisfied-parts choice back into UserInfoActivity's userData and refreshes the view.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class UserInfoSatisfiedPartsListener implements SingleSelectFragment.SelectListener {
  final UserInfoSatisfiedPartsClickListener outer;

  UserInfoSatisfiedPartsListener(UserInfoSatisfiedPartsClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onSelect(int which, String item) {
    // Evaluated left to right, so which = 2 gives the string "3", not "21". The 0-based row
    // becomes a 1-based value.
    outer.activity.userData.satisfied_parts = which+ 1 +"";
    outer.activity.refreshView();
  }
}
