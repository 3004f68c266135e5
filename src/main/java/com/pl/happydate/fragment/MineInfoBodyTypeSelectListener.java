/*
 * Shows the chosen label in tv_want_body_type and stores its 1-based index in
 * mineInfo.want_body_type.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoBodyTypeSelectListener implements SingleDialog.OnItemSelectedListener {
  final MineInfoFragment fragment;

  MineInfoBodyTypeSelectListener(MineInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(String s, int i) {
    fragment.tv_want_body_type.setText(s);
    // Without mineInfo only the label changes. The first item, index 0, is saved as 1.
    if (fragment.mineInfo != null) {
      fragment.mineInfo.want_body_type = i + 1;
    }
  }
}
