/*
 * Drives paging for the caller list. A refresh flags refreshing and resets to page 1, load-more
 * clears the flag and advances one page, and both then call loadData.
 */
package com.pl.happydate.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NewlyCallerLoadingListener implements XRecyclerView.LoadingListener {
  final NewlyCallerActivity activity;

  NewlyCallerLoadingListener(NewlyCallerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.isRefreshing = false;
    activity.page += 1;
    activity.loadData();
  }

  @Override
  public void onRefresh() {
    activity.isRefreshing = true;
    activity.page = 1;
    activity.loadData();
  }
}
