/*
 * Button handler that calls buyProduct(1) on the recharge dialog, then reports GET and
 * page_pay_VIP to the ActiveBean singleton.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.ActiveBean;

class RechargeCoinVipListener2 implements View.OnClickListener {
  final RechargeCoinDialogFragment fragment;

  RechargeCoinVipListener2(RechargeCoinDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick( View view) {
    fragment.buyProduct(1);
    ActiveBean.getInstance().exitView("GET", "page_pay_VIP");
  }
}
