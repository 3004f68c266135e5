/*
 * Records each checkbox toggle of a multi-choice dialog into a boolean array that is shared with
 * whoever created this listener.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
  final MineInfoFragment fragment;

  final boolean[] checked;

  MineInfoChoiceListener(MineInfoFragment fragment, boolean[] checked) {
    this.fragment = fragment;
    this.checked = checked;
  }

  @Override
  public void onClick( DialogInterface dialog,  int which,  boolean isChecked) {
    // which indexes the array directly, so it must be less than checked.length or an
    // ArrayIndexOutOfBoundsException is thrown.
    checked[which] = isChecked;
  }
}
