/*
 * Adapter whose rows use different layouts. MultiItemTypeSupport maps each position and item to a
 * view type, and each view type to the layout inflated for it. Row creation and click wiring
 * otherwise work as in BaseRecyclerAdapter.
 */
package com.pl.happydate.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiItemRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    protected MultiItemTypeSupport<T> multiItemSupport;

    public MultiItemRecyclerAdapter(Context context, List<T> data, MultiItemTypeSupport<T> multiItemSupport) {
        // Passes -1 because no single layout applies; multiItemSupport picks the layout per view
        // type.
        super(context, -1, data);
        this.multiItemSupport = multiItemSupport;
        if (this.multiItemSupport == null) {
            throw new IllegalArgumentException("the mMultiItemTypeSupport can not be null.");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.multiItemSupport != null) {
            // RecyclerView asks for view types only at positions below getItemCount, so data is
            // non-null here.
            return this.multiItemSupport.getItemViewType(position, this.data.get(position));
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.multiItemSupport == null) {
            return super.onCreateViewHolder(parent, viewType);
        }
        RecyclerViewHolder viewHolder = RecyclerViewHolder.obtain(this.context, null, parent, this.multiItemSupport.getItemLayoutId(viewType), -1);
        setItemListeners(parent, viewHolder, viewType);
        return viewHolder;
    }
}
