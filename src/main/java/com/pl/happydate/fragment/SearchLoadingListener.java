/*
 * Serves both pull-to-refresh and load-more from the same requestNearby call. The refreshing flag,
 * set just before the call, is the only difference between the two paths.
 */
package com.pl.happydate.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class SearchLoadingListener implements XRecyclerView.LoadingListener {
  final SearchFragment fragment;

  SearchLoadingListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    fragment.refreshing = true;
    fragment.requestNearby();
  }

  @Override
  public void onLoadMore() {
    fragment.refreshing = false;
    fragment.requestNearby();
  }
}
