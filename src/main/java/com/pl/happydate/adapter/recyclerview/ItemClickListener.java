/*
 * Row click listener added by BaseRecyclerAdapter. It turns the holder's adapter position into a
 * data index and reports the clicked item to the adapter's OnItemClickListener.
 */
package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;
    final ViewGroup parent;
    final RecyclerViewHolder viewHolder;

    ItemClickListener(BaseRecyclerAdapter adapter, RecyclerViewHolder recyclerViewHolder, ViewGroup viewGroup) {
        this.adapter = adapter;
        this.viewHolder = recyclerViewHolder;
        this.parent = viewGroup;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.itemClickListener != null) {
            // Reset on every click, so a list that is gone or is not an XRecyclerView counts no
            // header rows.
            this.adapter.headerCount = 0;
            RecyclerView recyclerView = null;
            if (this.adapter.recyclerViewRef != null) {
                recyclerView = (RecyclerView) this.adapter.recyclerViewRef.get();
            }
            if (recyclerView != null && (recyclerView instanceof XRecyclerView)) {
                this.adapter.headerCount = ((XRecyclerView) recyclerView).getHeadCount();
            }
            // Example: adapter position 3 with 2 header rows gives data index 1. Header rows, rows
            // past the data and position -1 fall outside the check and are ignored.
            int position = this.adapter.getPositionOf(this.viewHolder) - this.adapter.headerCount;
            if (position >= 0 && position <= this.adapter.data.size() - 1) {
                this.adapter.itemClickListener.onItemClick(this.parent, v, this.adapter.data.get(position), position);
            }
        }
    }
}
