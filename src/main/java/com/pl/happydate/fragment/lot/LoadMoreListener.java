/*
 * Scroll listener on the feed's staggered grid. It acts only when scrolling has stopped and no
 * load is in flight. It then takes the highest visible position over all columns and compares it
 * with the last card's position.
 */
package com.pl.happydate.fragment.lot;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;

/**
 * Requests the next page of the feed when the list comes to rest with its last card in view. Only
 * one page is requested at a time; parseLot clears isLoading when the page arrives.
 */
class LoadMoreListener extends RecyclerView.OnScrollListener {
    final LotBaseFragment fragment;

    LoadMoreListener(LotBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.isLoading) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        int last = -1;
        // A staggered grid reports one last visible position per span, and the largest is the
        // bottom of the list. For example, spans ending at 7 and 8 give 8.
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        // The cards follow the list's header rows; the last card's position is heads + cards - 1.
        if (Global.fateCache.size() > 0 && last >= fragment.mXRecyclerView.getHeadCount() + Global.fateCache.size() - 1) {
            fragment.isLoading = true;
            fragment.isRefresh = false;
            // pendingPage records the requested page, which is one past the count that
            // CommonUtils.getFateListPageCount returns.
            fragment.pendingPage = CommonUtils.getFateListPageCount() + 1;
            CommonUtils.requestFateList(fragment.pendingPage);
        }
    }
}
