/*
 * Makes the tapped product in the coin list the dialog's selected product and then refreshes the
 * list adapter; long presses are not consumed.
 */
package com.pl.happydate.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ProductListBean;

import java.util.ArrayList;

class RechargeCoinItemClickListener implements OnItemClickListener {
  final RechargeCoinDialogFragment fragment;

  final ArrayList items;

  RechargeCoinItemClickListener(RechargeCoinDialogFragment fragment, ArrayList items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onItemClick( ViewGroup parent,  View view,  Object item,  int position) {
    // position indexes items directly, so it must be in range and the element must be a
    // ProductListBean.ProductInfoBean, otherwise get or the cast throws.
    Log.d("RechargeCoinDialog", "mCoinAdapter  onItemClick: " +
                        "--点击了-->" + ((ProductListBean.ProductInfoBean) items.get(position)).product_name);
                ProductListBean.ProductInfoBean infoBean = ((ProductListBean.ProductInfoBean) items.get(position));
                Log.d("RechargeCoinDialog", "GET,page_pay_COIN");
                // Reports the fixed pair GET and page_pay_COIN to the ActiveBean singleton before
                // the selection is changed.
                ActiveBean.getInstance().exitView("GET", "page_pay_COIN");
                fragment.selectedProduct = ((ProductListBean.ProductInfoBean) items.get(position));
                // Redraws the list so that the rows reflect the new selectedProduct.
                fragment.adapter.notifyDataSetChanged();
  }

  @Override
  public boolean onItemLongClick( ViewGroup parent,  View view,  Object item,  int position) {
    return false;
  }
}
