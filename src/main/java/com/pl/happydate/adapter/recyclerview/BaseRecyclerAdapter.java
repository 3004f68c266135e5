/*
 * Base adapter for RecyclerView lists. It inflates one layout per row, hands each row's item to
 * the subclass through convert, and puts click and long-click listeners on the row views it
 * creates. It holds a weak reference to its RecyclerView, set by attachToRecyclerView or
 * bindScrollListener. Without that reference the scroll methods do nothing, and click positions
 * are not corrected for header rows. A row below the screen is reached in two steps: the scroll
 * methods set pendingScroll and pendingPosition, and the PendingScrollListener installed by
 * bindScrollListener then moves that row to the top.
 */
package com.pl.happydate.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context context;
    protected List<T> data;
    /**
     * Number of header rows ahead of the data; the click listeners recompute it on every click and
     * subtract it from the adapter position.
     */
    int headerCount;
    protected LayoutInflater inflater;
    OnItemClickListener itemClickListener;
    protected int layoutId;
    /**
     * Set when a scroll first had to bring an off-screen row into view; PendingScrollListener
     * clears it and aligns pendingPosition with the top.
     */
    boolean pendingScroll;
    int pendingPosition;
    /**
     * Held weakly so the adapter does not keep a detached list alive; every caller must handle
     * get() returning null.
     */
    WeakReference<RecyclerView> recyclerViewRef;

    /**
     * Subclasses return false for view types whose rows should get no click or long-click
     * listeners.
     */
    protected boolean isEnabledViewType(int viewType) {
        return true;
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return this.data != null ? this.data.size() : 0;
    }

    /**
     * Needs a LinearLayoutManager, or the cast throws. Example with rows 5 to 9 visible: position
     * 3 scrolls there directly. Position 12 scrolls into view and leaves the alignment to
     * PendingScrollListener. Position 7 is child 7 - 5 = 2, and scrolling by that child's top
     * brings it to the top edge.
     */
    public void smoothScrollToPosition(int position) {
        if (this.recyclerViewRef != null) {
            RecyclerView recyclerView = this.recyclerViewRef.get();
            if (recyclerView != null) {
                this.pendingPosition = position;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    if (position <= firstPosition) {
                        recyclerView.smoothScrollToPosition(position);
                    } else if (position > lastPosition) {
                        recyclerView.smoothScrollToPosition(position);
                        this.pendingScroll = true;
                    } else {
                        recyclerView.smoothScrollBy(0, recyclerView.getChildAt(position - firstPosition).getTop());
                    }
                }
            }
        }
    }

    public void scrollToPosition(int position) {
        if (this.recyclerViewRef != null) {
            RecyclerView recyclerView = this.recyclerViewRef.get();
            if (recyclerView != null) {
                this.pendingPosition = position;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    if (position <= firstPosition) {
                        recyclerView.scrollToPosition(position);
                    } else if (position > lastPosition) {
                        recyclerView.scrollToPosition(position);
                        this.pendingScroll = true;
                    } else {
                        recyclerView.scrollBy(0, recyclerView.getChildAt(position - firstPosition).getTop());
                    }
                }
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null convertView makes obtain always inflate a new row; the position stays -1 until
        // onBindViewHolder sets the real one.
        RecyclerViewHolder viewHolder = RecyclerViewHolder.obtain(this.context, null, parent, this.layoutId, -1);
        setItemListeners(parent, viewHolder, viewType);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void attachToRecyclerView(OnItemClickListener listener, RecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference(recyclerView);
        setOnItemClickListener(listener);
    }

    /**
     * The adapter position counts any header rows of a wrapping list, so callers subtract
     * headerCount; it is -1 while the holder has no position.
     */
    protected int getPositionOf(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    protected void setItemListeners(ViewGroup parent, RecyclerViewHolder viewHolder, int viewType) {
        if (isEnabledViewType(viewType)) {
            viewHolder.getConvertView().setOnClickListener(new ItemClickListener(this, viewHolder, parent));
            viewHolder.getConvertView().setOnLongClickListener(new ItemLongClickListener(this, viewHolder, parent));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so data is non-null here.
        holder.setPosition(position);
        convert(holder, this.data.get(position));
    }

    public void bindScrollListener(RecyclerView recyclerView) {
        this.recyclerViewRef = new WeakReference(recyclerView);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Replaces the list's previous scroll listener. With no layout manager set yet, only
            // the reference is stored and pending scrolls are not aligned.
            recyclerView.setOnScrollListener(new PendingScrollListener(this, layoutManager));
        }
    }

    public abstract void convert(RecyclerViewHolder recyclerViewHolder, T t);
}
