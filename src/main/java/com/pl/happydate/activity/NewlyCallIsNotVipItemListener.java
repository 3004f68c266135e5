/*
 * Makes every row tap in NewlyCallIsNotVipActivity's list call showVipPanel, whichever row or item
 * was tapped.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class NewlyCallIsNotVipItemListener implements OnItemClickListener {
  final NewlyCallIsNotVipActivity activity;

  NewlyCallIsNotVipItemListener(NewlyCallIsNotVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    activity.showVipPanel();
  }

  /**
   * Returning false leaves long presses unhandled here.
   */
  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }
}
