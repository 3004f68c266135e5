/*
 * Passes debounced clicks from a view bound for ChatActivity to the activity's onClick, together
 * with the clicked view.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindingClickListener extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final com.pl.happydate.activity.ChatActivity activity;

    ChatActivityBindingClickListener(
            final ChatActivity_ViewBinding binding,
            final com.pl.happydate.activity.ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The DebouncingOnClickListener base drops repeat clicks until it re-enables, so a double tap
     * calls onClick once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
