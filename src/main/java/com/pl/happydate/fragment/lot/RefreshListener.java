/*
 * Loading callbacks for the feed's XRecyclerView, bound to one LotBaseFragment. Only onRefresh
 * does any work.
 */
package com.pl.happydate.fragment.lot;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.utils.CommonUtils;

/**
 * Pull to refresh reloads the first page of the feed; further pages come through LoadMoreListener,
 * since the list's own load-more footer is hidden.
 */
class RefreshListener implements XRecyclerView.LoadingListener {
    final LotBaseFragment fragment;

    RefreshListener(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The flag is set before the request goes out, so it is already true by the time the reply
        // is handled.
        fragment.isRefresh = true;
        // Page 0 is the first page.
        CommonUtils.requestFateList(0);
    }

    @Override
    public void onLoadMore() {
    }
}
