/*
 * On pull-to-refresh, reloads the rank list for the fragment's current type. Loading more does
 * nothing.
 */
package com.pl.happydate.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class RankLoadingListener implements XRecyclerView.LoadingListener {
  final RankFragement fragment;

  RankLoadingListener(RankFragement fragment) {
    this.fragment = fragment;
  }


  @Override
  public void onLoadMore() {

  }

  @Override
  public void onRefresh() {
    fragment.requestRankList(this.fragment.currentType);
  }

}
