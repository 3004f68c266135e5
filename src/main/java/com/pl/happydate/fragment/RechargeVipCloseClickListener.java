/*
 * Dismisses the VIP recharge dialog from a banner page. The fragment is reached through the
 * adapter, and the listener then logs and reports a "close" exit for page_pay_VIP.
 */
package com.pl.happydate.fragment;

import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

class RechargeVipCloseClickListener
        implements View.OnClickListener
{
    final RechargeVipDialogFragment.BannerAdapter owner;

    RechargeVipCloseClickListener(RechargeVipDialogFragment.BannerAdapter owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        this.owner.fragment.dismiss();
        Log.d("RechargeVipDialog", "close,page_pay_VIP");
        ActiveBean.getInstance().exitView("close", "page_pay_VIP");
    }
}
