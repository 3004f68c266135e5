/*
 * Closes the VIP screen by finishing VipActivity; nothing is saved or reported first.
 */
package com.pl.happydate.activity;

import android.view.View;

class VipCloseListener implements View.OnClickListener {
  final VipActivity activity;

  VipCloseListener(VipActivity vipActivity) {
    this.activity = vipActivity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
