/*
 * Routes debounced clicks from a fourth NPCDetailActivity view to the activity's single onClick
 * handler.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NPCDetailBindingClickListener4 extends DebouncingOnClickListener {
    final NPCDetailActivity_ViewBinding binding;
    final com.pl.happydate.activity.NPCDetailActivity activity;

    NPCDetailBindingClickListener4(
            final NPCDetailActivity_ViewBinding binding,
            final com.pl.happydate.activity.NPCDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base calls this only for the first click of a quick burst.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
