/*
 * Button handler that closes the dialog it was clicked in, with no other effect and regardless of
 * which button fired.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoDismissListener32 implements DialogInterface.OnClickListener {
  final MineInfoFragment fragment;

  MineInfoDismissListener32(MineInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick( DialogInterface dialog,  int which) {
    dialog.dismiss();
  }
}
