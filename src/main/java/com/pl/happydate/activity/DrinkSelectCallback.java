/*
 * Stores the drink option picked in the single-select dialog into the user data, then redraws the
 * screen through refreshView.
 */
package com.pl.happydate.activity;

import com.pl.happydate.fragment.SingleSelectFragment;

class DrinkSelectCallback implements SingleSelectFragment.SelectListener {
  final DrinkSelectClickListener owner;

  DrinkSelectCallback(DrinkSelectClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(int index, String value) {
    // The stored value is one-based: picking index 0 stores 1, which matches the minus one applied
    // when the dialog opens.
    owner.activity.userData.drink = index + 1;
    owner.activity.refreshView();
  }
}
