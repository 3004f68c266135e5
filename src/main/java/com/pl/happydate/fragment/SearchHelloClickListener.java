/*
 * On a hello button click, posts a SearchHelloUpdateRunnable to the search fragment's handler to
 * run 50 ms later; the listener carries the adapter and row item so the runnable can mark that
 * item.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.NearByBean;

class SearchHelloClickListener implements View.OnClickListener {
    final SearchFragment.NearbyAdapter adapter;
    final NearByBean.data item;

    SearchHelloClickListener(SearchFragment.NearbyAdapter adapter, NearByBean.data item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.adapter.fragment.handler.postDelayed(new SearchHelloUpdateRunnable(this), 50L);
    }
}
