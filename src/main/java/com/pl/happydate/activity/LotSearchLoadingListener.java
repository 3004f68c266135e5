/*
 * Connects XRecyclerView pull-to-refresh and load-more to LotSearchActivity's fate list request,
 * setting the paging fields before each request.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class LotSearchLoadingListener implements XRecyclerView.LoadingListener {
    final LotSearchActivity activity;

    LotSearchLoadingListener(LotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        Log.d("LotSearchActivity", "onRefresh: ");
        activity.isRefresh = true;
        // Refresh restarts at page 0; each load-more asks for the next page, so 0, then 1, then 2.
        activity.page = 0;
        activity.requestFateList();
    }

    @Override
    public void onLoadMore() {
        Log.d("LotSearchActivity", "onLoadMore: ");
        // isRefresh and page are set before requestFateList runs.
        activity.isRefresh = false;
        activity.page++;
        activity.requestFateList();
    }
}
