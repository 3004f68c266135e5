package com.pl.happydate.view;

import android.util.Log;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Drives search paging from the list's pull gestures: a pull to refresh reloads page 0 with
 * loading true, as the search button does, and each load more requests the next page with loading
 * false.
 */
class SearchLoadingListener implements XRecyclerView.LoadingListener {
    final SearchPopWindow dialog;

    SearchLoadingListener(SearchPopWindow searchPopWindow) {
        this.dialog = searchPopWindow;
    }

    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener
    public void onRefresh() {
        Log.d("SearchPopWindow", "onRefresh: ");
        this.dialog.loading = true;
        this.dialog.pageNumber = 0;
        this.dialog.requestSearch();
    }

    @Override // com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener
    public void onLoadMore() {
        Log.d("SearchPopWindow", "onLoadMore: ");
        this.dialog.loading = false;
        SearchPopWindow searchPopWindow = this.dialog;
        // Page numbers grow by one per load more and only return to 0 on a refresh or a new
        // search.
        searchPopWindow.pageNumber++;
        searchPopWindow.requestSearch();
    }
}
