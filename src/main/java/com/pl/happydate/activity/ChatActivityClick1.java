/*
 * Passes a click on a bound chat view to ChatActivity.onClick with the clicked view, after Butter
 * Knife's debouncing base class filters out rapid repeat taps.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityClick1 extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final ChatActivity target;

      ChatActivityClick1(ChatActivity_ViewBinding chatactivity_viewbinding, ChatActivity chatactivity)
    {
        super();
        this.binding = chatactivity_viewbinding;
        this.target = chatactivity;
    }

    @Override
    public void doClick(View view)
    {
        // The view goes through unchanged, so the activity can tell which control was pressed.
        target.onClick(view);
    }
}
