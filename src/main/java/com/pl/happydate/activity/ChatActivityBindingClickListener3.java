/*
 * Sends a third bound ChatActivity view's debounced clicks to the activity's onClick with the
 * clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindingClickListener3 extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final com.pl.happydate.activity.ChatActivity activity;

    ChatActivityBindingClickListener3(
            final ChatActivity_ViewBinding binding,
            final com.pl.happydate.activity.ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat clicks arriving before the base class re-enables are ignored, so onClick runs once
     * per burst.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
