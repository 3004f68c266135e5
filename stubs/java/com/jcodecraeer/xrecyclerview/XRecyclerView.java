package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview), written from its callers in this app.
 * A RecyclerView that wraps the caller's adapter with a pull-to-refresh header, header views,
 * footer views and a load-more footer. Position 0 is the refresh header, so getHeadCount() is
 * 1 + header views; callers pass positions that already include it, so the caller adapter's
 * notifications are forwarded unchanged.
 */
public class XRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH = -1001;
    private static final int TYPE_LOAD_MORE = -1002;
    private static final int TYPE_HEADER = -2000;
    private static final int TYPE_FOOTER = -3000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footViews = new ArrayList<>();
    private final FrameLayout refreshHeader;
    private final FrameLayout loadMoreFooter;
    private final int refreshHeight;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        // The refresh header is a bare ProgressBar; the real ArrowRefreshHeader also shows an
        // arrow and status text.
        refreshHeader = progressRow(context, 0);
        refreshHeader.setVisibility(INVISIBLE);
        // The load-more footer is likewise only a ProgressBar, where the real LoadingMoreFooter
        // also shows loading text.
        loadMoreFooter = progressRow(context, refreshHeight);
        loadMoreFooter.setVisibility(GONE);
    }

    private static FrameLayout progressRow(Context context, int height) {
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadMoreFooter.setVisibility(GONE);
    }

    /** The load-more footer is not shown and scrolling to the end no longer calls onLoadMore. */
    public void hideFootView() {
        setLoadingMoreEnabled(false);
    }

    /** The indicator here is always a plain ProgressBar, so the style is not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The indicator here is always a plain ProgressBar, so the style is not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    public void addFootView(View view) {
        footViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    /** The refresh header plus the added header views. */
    public int getHeadCount() {
        return 1 + headerViews.size();
    }

    /** Shown while the caller's adapter is empty, hidden otherwise. */
    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /** true shows the refresh header and calls onRefresh, as a pull would. */
    public void setRefreshing(boolean refresh) {
        if (!refresh) {
            refreshComplete();
        } else if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        loadMoreFooter.setVisibility(GONE);
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(refreshHeight);
        loadingListener.onRefresh();
    }

    private int headerHeight() {
        return refreshHeader.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = refreshHeader.getLayoutParams();
        lp.height = Math.max(0, height);
        refreshHeader.setLayoutParams(lp);
        refreshHeader.setVisibility(lp.height > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        updateEmptyView();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter != null && wrapAdapter.isExtra(position) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            boolean empty = wrapAdapter == null || wrapAdapter.inner.getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || loadingListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) lastY = e.getRawY();
                float dy = (e.getRawY() - lastY) / 2;
                lastY = e.getRawY();
                if (refreshHeader.getParent() != null && refreshHeader.getTop() >= 0 && (dy > 0 || headerHeight() > 0)) {
                    setHeaderHeight(headerHeight() + (int) dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (headerHeight() >= refreshHeight) {
                    startRefresh();
                } else if (headerHeight() > 0) {
                    setHeaderHeight(0);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadingMoreEnabled || loadingListener == null
                || loadingMore || refreshing || wrapAdapter == null || wrapAdapter.inner.getItemCount() == 0) {
            return;
        }
        LayoutManager layout = getLayoutManager();
        int last = -1;
        if (layout instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layout).findLastVisibleItemPosition();
        } else if (layout instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) layout).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        // The load-more row is the last position and is hidden until loading starts.
        if (last >= wrapAdapter.getItemCount() - 2) {
            loadingMore = true;
            loadMoreFooter.setVisibility(VISIBLE);
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static class ExtraHolder extends ViewHolder {
        ExtraHolder(View view) {
            super(view);
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from, to);
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        boolean isExtra(int position) {
            return position < getHeadCount() || position >= getHeadCount() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeadCount() + inner.getItemCount() + footViews.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            int heads = getHeadCount();
            if (position == 0) return TYPE_REFRESH;
            if (position < heads) return TYPE_HEADER - (position - 1);
            int innerCount = inner.getItemCount();
            if (position < heads + innerCount) return inner.getItemViewType(position - heads);
            int foot = position - heads - innerCount;
            return foot < footViews.size() ? TYPE_FOOTER - foot : TYPE_LOAD_MORE;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH) view = refreshHeader;
            else if (viewType == TYPE_LOAD_MORE) view = loadMoreFooter;
            else if (viewType <= TYPE_FOOTER) view = footViews.get(TYPE_FOOTER - viewType);
            else if (viewType <= TYPE_HEADER) view = headerViews.get(TYPE_HEADER - viewType);
            else return inner.onCreateViewHolder(parent, viewType);
            return new ExtraHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!(holder instanceof ExtraHolder)) {
                inner.onBindViewHolder(holder, position - getHeadCount());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof ExtraHolder)) {
                inner.onBindViewHolder(holder, position - getHeadCount(), payloads);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (holder instanceof ExtraHolder && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
