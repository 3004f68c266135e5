/*
 * Only logs a "vip_banner" page visit through ActiveBean when the banner is clicked. It starts no
 * screen and changes no state on VipActivity.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.model.ActiveBean;

class VipBannerClickListener implements View.OnClickListener {
  final VipActivity activity;

  VipBannerClickListener(VipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
    ActiveBean.getInstance().pageVisit("vip_banner");
  }
}
