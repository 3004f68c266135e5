/*
 * On click, posts a NearbyRefreshTask to the nearby fragment's handler with a 50 ms delay, so the
 * task can update the clicked item.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.NearByBean;

class NearbyClickListener2 implements View.OnClickListener {
  final NearbyFragment.NearbyAdapter itemHolder;

  final NearByBean.data item;

  NearbyClickListener2(NearbyFragment.NearbyAdapter itemHolder, NearByBean.data item) {
    this.itemHolder=itemHolder;
    this.item=item;
  }

  public void onClick(View v) {
    itemHolder.nearbyFragment.handler.postDelayed(new NearbyRefreshTask(this), 50);
  }
}
