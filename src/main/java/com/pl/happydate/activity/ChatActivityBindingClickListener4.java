/*
 * Routes debounced clicks from a fourth ChatActivity view to the activity's single onClick
 * handler.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityBindingClickListener4 extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final com.pl.happydate.activity.ChatActivity activity;

    ChatActivityBindingClickListener4(
            final ChatActivity_ViewBinding binding,
            final com.pl.happydate.activity.ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the DebouncingOnClickListener base only for the first click of a quick burst.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.onClick(view);
    }
}
