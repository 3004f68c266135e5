/*
 * Passes a sixth ChatActivity view's debounced clicks on to the activity's onClick, which tells
 * the views apart.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindingClickListener6 extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final com.pl.happydate.activity.ChatActivity activity;

    ChatActivityBindingClickListener6(
            final ChatActivity_ViewBinding binding,
            final com.pl.happydate.activity.ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base lets only the first of several fast clicks through to onClick.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
