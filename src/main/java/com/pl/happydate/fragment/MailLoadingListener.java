/*
 * Paging callbacks for the mail list. Refresh resets pageIndex to 0 and sets isRefresh; load-more
 * moves to the next page and clears it.
 */
package com.pl.happydate.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class MailLoadingListener implements XRecyclerView.LoadingListener {
    MailLoadingListener(MailFragment fragment) {
        this.fragment = fragment;
    }

    final MailFragment fragment;

    @Override
    public void onRefresh() {
        fragment.pageIndex = 0;
        fragment.isRefresh = true;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.isRefresh = false;
    }
}
