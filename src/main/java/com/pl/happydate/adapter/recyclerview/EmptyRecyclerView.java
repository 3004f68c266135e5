/*
 * RecyclerView that shows a separate empty view while it has no adapter or the adapter has no
 * items. One observer instance moves from the old adapter to the new one whenever the adapter is
 * set or swapped, and it calls updateEmptyView on data changes. setEmptyView and swapAdapter also
 * update the view right away.
 */
package com.pl.happydate.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class EmptyRecyclerView extends RecyclerView {
    /**
     * A single shared instance, so unregistering removes exactly the object that was registered.
     */
    final RecyclerView.AdapterDataObserver adapterObserver = new EmptyViewObserver(this);
    View emptyView;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Shows the empty view only while the adapter has no items.
    void updateEmptyView() {
        if (this.emptyView != null) {
            // With no adapter set, the list counts as empty and the empty view is shown.
            if (getAdapter() != null && getAdapter().getItemCount() > 0) {
                this.emptyView.setVisibility(View.GONE);
            } else {
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        // Detaching from the old adapter first stops its later changes from toggling the empty
        // view.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void swapAdapter(RecyclerView.Adapter adapter, boolean removeAndRecycleExistingViews) {
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(this.adapterObserver);
        }
        // The new adapter is observed before super swaps it in, and the visibility is recomputed
        // afterwards from its item count.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(this.adapterObserver);
        }
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
        updateEmptyView();
    }
}
