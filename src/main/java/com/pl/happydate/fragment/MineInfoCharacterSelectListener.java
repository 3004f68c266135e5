/*
 * Shows the chosen label in tv_character and stores its 1-based index in mineInfo.characters as a
 * string.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoCharacterSelectListener implements SingleDialog.OnItemSelectedListener {
  final MineInfoFragment fragment;

  MineInfoCharacterSelectListener(MineInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(String s, int i) {
    fragment.tv_character.setText(s);
    // Without mineInfo only the label changes. The first item, index 0, is saved as "1".
    if (fragment.mineInfo != null) {
      fragment.mineInfo.characters = String.valueOf(i + 1);
    }
  }
}
