/*
 * Installed by bindScrollListener to finish a two-step scroll. After a far row has scrolled into
 * view, it scrolls again so that row sits at the top.
 */
package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PendingScrollListener extends RecyclerView.OnScrollListener {
    final BaseRecyclerAdapter adapter;
    final LinearLayoutManager layoutManager;

    PendingScrollListener(BaseRecyclerAdapter adapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = adapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Once the target row has been brought on screen, move it to the top.
        if (this.adapter.pendingScroll) {
            // Cleared before scrolling again, so the onScrolled calls caused by the correction
            // start no further one.
            this.adapter.pendingScroll = false;
            // Example: pendingPosition 12 with row 8 first visible is child 4; if no such child is
            // attached, the correction is skipped.
            int viewIdx = this.adapter.pendingPosition - this.layoutManager.findFirstVisibleItemPosition();
            if (viewIdx >= 0 && viewIdx < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(viewIdx).getTop());
            }
        }
    }
}
