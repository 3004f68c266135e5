/*
 * Drives paging for MarkActivity's list. Load-more clears isRefresh and advances page by one.
 * Pull-to-refresh sets isRefresh and resets page to 1. Both then call loadAttentionList.
 */
package com.pl.happydate.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MarkLoadingListener implements XRecyclerView.LoadingListener {
    final MarkActivity activity;

      MarkLoadingListener(MarkActivity markactivity)
    {
        super();
        this.activity = markactivity;
    }

    @Override
    public void onLoadMore()
    {
        activity.isRefresh = false;
        activity.page++;
        activity.loadAttentionList();
    }

    @Override
    public void onRefresh()
    {
        activity.isRefresh = true;
        activity.page = 1;
        activity.loadAttentionList();
    }
}
