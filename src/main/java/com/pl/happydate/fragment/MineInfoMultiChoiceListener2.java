package com.pl.happydate.fragment;

import android.content.DialogInterface;

/**
 * Records in the shared checked array each item the user ticks or unticks in the dialog. The array is read
 * later when the choice is confirmed.
 */
class MineInfoMultiChoiceListener2 implements DialogInterface.OnMultiChoiceClickListener {
  final MineInfoFragment fragment;

  final boolean[] checked;

  MineInfoMultiChoiceListener2(MineInfoFragment fragment, boolean[] checked) {
    this.fragment=fragment;
    this.checked=checked;
  }

  @Override
  public void onClick(DialogInterface dialog, int pos, boolean state) {
    checked[pos] = state;
  }
}
