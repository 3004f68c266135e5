/*
 * Shows the picked age in tv_age and copies it into mineInfo.age when mineInfo exists.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoAgeSelectListener implements SingleDialog.OnItemSelectedListener {
  final MineInfoFragment fragment;

  MineInfoAgeSelectListener(MineInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected( String value,  int position) {
    fragment.tv_age.setText(value);
            if (fragment.mineInfo != null){
                // Integer.valueOf throws NumberFormatException for non-numeric text, and by that
                // point tv_age has already been updated.
                fragment.mineInfo.age = Integer.valueOf(value);
            }
  }
}
