/*
 * Forwards each click on a bound view to IndexActivity.onClick, with the DebouncingOnClickListener
 * base dropping rapid repeat clicks before doClick runs.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexClickListener extends DebouncingOnClickListener {
    final IndexActivity_ViewBinding binding;
    final IndexActivity activity;

    IndexClickListener(IndexActivity_ViewBinding binding, IndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
