/*
 * Saves the seeking age range picked in the single-select dialog into the user data, then redraws
 * the screen through refreshView.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class SeekAgeRangeCallback implements SingleSelectFragment.SelectListener {
  final SeekAgeRangeClickListener owner;

  SeekAgeRangeCallback(SeekAgeRangeClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(int index, String value) {
    // The value is stored one-based: index 2 saves 3.
    owner.activity.userData.seeking_age_range = index + 1;
    owner.activity.refreshView();
  }
}
