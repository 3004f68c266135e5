/*
 * Another debounced forwarder to ChatActivity.onClick. It calls doClick only while ButterKnife's
 * shared debounce is open, so a second quick tap on any debounced view is dropped.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivitySecondClickDelegate extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivitySecondClickDelegate(ChatActivity_ViewBinding chatActivity_Binding,
                                    ChatActivity chatActivity) {
        this.binding = chatActivity_Binding;
        this.activity = chatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
