/*
 * Wraps the caller's adapter so that pages the pager prefetches come back as a shared placeholder,
 * and only a page that has been current is really built. The loaded set records the positions that
 * may be built. On a page change, the first visit to a position adds it and calls
 * notifyDataSetChanged. The pager then asks getItemPosition, gets POSITION_NONE for the
 * placeholder, and instantiates that position again, this time for real. Changes in the wrapped
 * adapter reach the pager through an observer that the wrapper registers.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * ViewPager that builds a page only once it is shown: the pages beside the current one stay empty
 * until the user pages to them.
 */
public class LazyViewPager extends ViewPager {

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /** Stands for a page that is not built yet. */
    private static final Object EMPTY_PAGE = new Object();
    /**
     * Positions allowed to build real pages. It only grows until setAdapter clears it, so a page
     * destroyed later is rebuilt normally.
     */
    private final Set<Integer> loaded = new HashSet<>();
    private LazyAdapter lazyAdapter;

    public LazyViewPager(Context context) {
        this(context, null);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added in the constructor, so it serves every adapter set afterwards.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page first shown is an empty one: rebuilding the pages replaces it.
                if (loaded.add(position) && lazyAdapter != null) {
                    lazyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Positions belonged to the old adapter's pages, so the new adapter starts with none
        // loaded.
        loaded.clear();
        if (lazyAdapter != null) {
            // Detaches the old wrapper from its inner adapter so that changes there no longer
            // refresh this pager.
            lazyAdapter.adapter.unregisterDataSetObserver(lazyAdapter.observer);
        }
        // A null adapter is passed straight through, and the pager then shows nothing.
        lazyAdapter = adapter == null ? null : new LazyAdapter(adapter);
        super.setAdapter(lazyAdapter);
    }

    private class LazyAdapter extends PagerAdapter {
        final PagerAdapter adapter;
        /**
         * Relays changes in the wrapped adapter as changes in this wrapper, which is the adapter
         * the pager observes.
         */
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                LazyAdapter.this.notifyDataSetChanged();
            }
        };

        LazyAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The current item is always built, so the first page appears without needing a page
            // change; getCurrentItem is the enclosing pager's.
            if (position == getCurrentItem()) {
                loaded.add(position);
            }
            // Every other position gets the shared placeholder, which owns no view.
            return loaded.contains(position) ? adapter.instantiateItem(container, position) : EMPTY_PAGE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The placeholder added no view to the container, so the inner adapter has nothing to
            // remove.
            if (object != EMPTY_PAGE) {
                adapter.destroyItem(container, position, object);
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (object != EMPTY_PAGE) {
                adapter.setPrimaryItem(container, position, object);
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // No child view belongs to the placeholder, so the pager never takes one as its page.
            return object != EMPTY_PAGE && adapter.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop the placeholder and instantiate that position
            // again on the next data change; real pages keep the inner adapter's answer.
            return object == EMPTY_PAGE ? POSITION_NONE : adapter.getItemPosition(object);
        }
    }
}
