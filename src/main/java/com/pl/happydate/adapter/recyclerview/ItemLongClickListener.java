/*
 * Long-click version of ItemClickListener. It uses the same header-corrected position and range
 * check, calls onItemLongClick instead, and acts only while the adapter's OnItemClickListener is
 * set.
 */
package com.pl.happydate.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerAdapter adapter;
    final ViewGroup parent;
    final RecyclerViewHolder viewHolder;

    ItemLongClickListener(BaseRecyclerAdapter adapter, RecyclerViewHolder recyclerViewHolder, ViewGroup viewGroup) {
        this.adapter = adapter;
        this.viewHolder = recyclerViewHolder;
        this.parent = viewGroup;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.adapter.itemClickListener != null) {
            this.adapter.headerCount = 0;
            RecyclerView recyclerView = null;
            if (this.adapter.recyclerViewRef != null) {
                recyclerView = (RecyclerView) this.adapter.recyclerViewRef.get();
            }
            if (recyclerView != null && (recyclerView instanceof XRecyclerView)) {
                this.adapter.headerCount = ((XRecyclerView) recyclerView).getHeadCount();
            }
            // Example: adapter position 4 behind 1 header row gives data index 3, which is
            // reported only if the list holds at least 4 items.
            int position = this.adapter.getPositionOf(this.viewHolder) - this.adapter.headerCount;
            if (position >= 0 && position <= this.adapter.data.size() - 1) {
                this.adapter.itemClickListener.onItemLongClick(this.parent, v, this.adapter.data.get(position), position);
            }
        }
        // Always returns false, so the long press counts as not consumed, and the listener's own
        // boolean result has no effect.
        return false;
    }
}
