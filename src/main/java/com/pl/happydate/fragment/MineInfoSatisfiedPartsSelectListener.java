/*
 * Shows the chosen label in tv_satisfied_parts and stores its 1-based index in
 * mineInfo.satisfied_parts as a string.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoSatisfiedPartsSelectListener implements SingleDialog.OnItemSelectedListener {
  final MineInfoFragment fragment;

  MineInfoSatisfiedPartsSelectListener(MineInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(String s, int i) {
    fragment.tv_satisfied_parts.setText(s);
    // Without mineInfo only the label changes. The third item, index 2, is saved as "3".
    if (fragment.mineInfo != null) {
      fragment.mineInfo.satisfied_parts = String.valueOf(i + 1);
    }
  }
}
