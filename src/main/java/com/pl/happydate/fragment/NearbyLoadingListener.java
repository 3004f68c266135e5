/*
 * Connects XRecyclerView's pull-to-refresh and load-more gestures to the nearby fragment. Each
 * gesture sets the fragment's page counter and refresh flag, then asks the fragment to load a
 * page.
 */
package com.pl.happydate.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class NearbyLoadingListener implements XRecyclerView.LoadingListener {
    final NearbyFragment fragment;

    NearbyLoadingListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The page and flag are set before the load call, so the load sees the new state.
     */
    public void onRefresh() {
        fragment.page = 1;
        fragment.refreshing = true;
        fragment.loadNearbyPage();
    }

    public void onLoadMore() {
        // Load-more moves one page past the current one, for example from page 1 to page 2.
        fragment.page = fragment.page + 1;
        fragment.refreshing = false;
        fragment.loadNearbyPage();
    }

}
