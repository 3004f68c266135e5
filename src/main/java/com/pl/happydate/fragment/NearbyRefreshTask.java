/*
 * Runs from the delayed post. It sets the item's helloed field to "1", redraws the whole nearby
 * list, shows a toast and then calls checkHelloDialog.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.utils.ToastUtils;

class NearbyRefreshTask implements Runnable {
  final NearbyClickListener2 holder;

  NearbyRefreshTask(NearbyClickListener2 nearbyClickListener2) {
    holder=nearbyClickListener2;
  }

  public void run() {
    holder.item.helloed = "1";
    holder.itemHolder.nearbyFragment.adapter.notifyDataSetChanged();
    ToastUtils.showToast(holder.itemHolder.nearbyFragment.activity);
    holder.itemHolder.nearbyFragment.checkHelloDialog();
  }
}
