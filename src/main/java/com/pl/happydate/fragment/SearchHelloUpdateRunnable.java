/*
 * Runs 50 ms after a search-list hello click: sets the row item's helloed to "1", refreshes the
 * fragment's list adapter, shows a toast and then calls the fragment's checkHelloDialog.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.utils.ToastUtils;

class SearchHelloUpdateRunnable implements Runnable {
    final SearchHelloClickListener clickListener;

    SearchHelloUpdateRunnable(SearchHelloClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        SearchHelloClickListener listener = this.clickListener;
        listener.item.helloed = "1";
        listener.adapter.fragment.adapter.notifyDataSetChanged();
        ToastUtils.showToast(listener.adapter.fragment.activity);
        listener.adapter.fragment.checkHelloDialog();
    }
}
