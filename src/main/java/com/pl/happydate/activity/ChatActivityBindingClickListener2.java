/*
 * Forwards another ChatActivity view's clicks to the shared onClick, which decides the action from
 * the view passed in.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindingClickListener2 extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final com.pl.happydate.activity.ChatActivity activity;

    ChatActivityBindingClickListener2(
            final ChatActivity_ViewBinding binding,
            final com.pl.happydate.activity.ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs through the debouncing base, so rapid taps collapse into a single onClick call.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
