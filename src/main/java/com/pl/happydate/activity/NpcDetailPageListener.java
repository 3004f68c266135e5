/*
 * Keeps NPCDetailActivity's photo counter in step with the pager. On each page selection it stores
 * the index in the activity and rewrites the indicator text. Scroll callbacks are ignored.
 */
package com.pl.happydate.activity;

import com.pl.happydate.view.IndicatorView;

import java.util.List;

class NpcDetailPageListener implements IndicatorView.OnIndicatorChangeListener {
  final NPCDetailActivity activity;

  final List pages;

  NpcDetailPageListener(NPCDetailActivity activity, List pages) {
    this.activity = activity;
    this.pages = pages;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    activity.currentPhotoIndex = position;
    // The index is zero-based, so page 0 of a 5-item list shows "1/5".
    activity.photoIndicatorText.setText(String.valueOf(position + 1) + "/" + String.valueOf(pages.size()));
  }
}
