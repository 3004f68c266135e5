/*
 * Passes a ChatActivity click to ChatActivity.onClick. ButterKnife's DebouncingOnClickListener
 * ignores clicks that arrive before its posted re-enable has run, so a fast double tap acts once.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityFirstClickDelegate extends DebouncingOnClickListener {
    final ChatActivity_ViewBinding binding;
    final ChatActivity activity;

    ChatActivityFirstClickDelegate(ChatActivity_ViewBinding chatActivity_Binding,
                                   ChatActivity chatActivity) {
        this.binding = chatActivity_Binding;
        this.activity = chatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
