/*
 * Drives paging: a pull refresh sets refreshing and resets page to 1, a load more clears
 * refreshing and advances page by one, and both then call loadData; two load mores after a refresh
 * request pages 2 and 3.
 */
package com.pl.happydate.fragment.follow;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class FollowLoadingListener implements XRecyclerView.LoadingListener {
    final BaseFollowModuleFragment fragment;
    FollowLoadingListener(BaseFollowModuleFragment baseRuntimeFragment) {
        fragment = baseRuntimeFragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshing = true;
        fragment.page = 1;
        fragment.loadData();
    }

    @Override
    public void onLoadMore() {
        fragment.refreshing = false;
        fragment.page++;
        fragment.loadData();
    }
}
