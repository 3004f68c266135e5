/*
 * Button handler that calls buyProduct(2) on the recharge dialog and then reports GET with
 * page_pay_VIP to the ActiveBean singleton.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.ActiveBean;

class RechargeCoinVipListener implements View.OnClickListener {
  final RechargeCoinDialogFragment fragment;

  RechargeCoinVipListener(RechargeCoinDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick( View view) {
    fragment.buyProduct(2);
    ActiveBean.getInstance().exitView("GET", "page_pay_VIP");
  }
}
