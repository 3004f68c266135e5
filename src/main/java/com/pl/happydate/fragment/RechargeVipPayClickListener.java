/*
 * Buys the selected VIP product. It takes the entry of productList at selectedIndex, passes it to
 * purchase, then logs and reports a "GET" exit for page_pay_VIP.
 */
package com.pl.happydate.fragment;

import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ProductListBean;

class RechargeVipPayClickListener
        implements View.OnClickListener
{
    final RechargeVipDialogFragment fragment;

    RechargeVipPayClickListener(RechargeVipDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        // selectedIndex must be a valid index into productList, or get throws before anything is
        // logged.
        this.fragment.purchase((ProductListBean.ProductInfoBean)this.fragment.productList.get(this.fragment.selectedIndex));
        Log.d("RechargeVipDialog", "GET,page_pay_VIP");
        ActiveBean.getInstance().exitView("GET", "page_pay_VIP");
    }
}
