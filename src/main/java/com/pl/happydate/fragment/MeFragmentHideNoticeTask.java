/*
 * Runnable that, when run, sets the fragment's notiftLl view to GONE, so it is hidden and takes no
 * layout space.
 */
package com.pl.happydate.fragment;

import android.view.View;

class MeFragmentHideNoticeTask implements Runnable {
  final MeFragment fragment;

  MeFragmentHideNoticeTask(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.notiftLl.setVisibility(View.GONE);
  }
}
