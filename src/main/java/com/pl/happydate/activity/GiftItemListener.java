/*
 * Handles a tap in the chat screen's gift grid. It records the gift at the tapped position of the
 * global gift list and shows its total coin cost. It then refreshes the grid, resets the combo and
 * click counters, and starts a resource preload whose result goes to ResourceCacheListener.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.CoinProductBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.ImageLoader;

class GiftItemListener implements OnItemClickListener {
  final ChatActivity activity;

  GiftItemListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    Log.d("ChatActivity", "mGiftAdapter onItemClick: --点击了-->" + ((CoinProductBean.CoinProvidingBean) Global.getGiftList().get(position)).item_name + "----id-->" + ((CoinProductBean.CoinProvidingBean) Global.getGiftList().get(position)).id);
    // The position indexes Global.getGiftList() directly, so that list must match the adapter's
    // rows in order and length.
    activity.selectedGift = (CoinProductBean.CoinProvidingBean) Global.getGiftList().get(position);
    // The cost is unit price times the selected quantity: a price of 20 with 3 selected shows 60.
    activity.mCoinNumberForGiftTextView.setText(activity.selectedGift.item_price * activity.selectedGiftNum + "");
    activity.giftAdapter.notifyDataSetChanged();
    activity.comboCount = 0;
    activity.clickTimes = 0;
    // Pre-caches the remote gif resource
    ImageLoader.getInstance().loadImage("http://203.0.113.10/tenor.gif", new ResourceCacheListener(this));
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }
}
