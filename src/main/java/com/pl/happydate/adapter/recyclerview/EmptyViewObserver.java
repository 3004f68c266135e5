/*
 * Recomputes the empty view after a full data-set change; it overrides only onChanged, so
 * item-range notifications leave the view unchanged.
 */
package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;

class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    final EmptyRecyclerView emptyRecyclerView;

    EmptyViewObserver(EmptyRecyclerView recyclerView) {
        this.emptyRecyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.emptyRecyclerView.updateEmptyView();
    }
}
