/*
 * Debounced click handler that hands each accepted click on its bound view to
 * ChatActivity.onClick, with the clicked view as the argument.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener2 extends DebouncingOnClickListener {
  final ChatActivity activity;
  final ChatActivity_ViewBinding binding;

  ChatClickListener2(ChatActivity_ViewBinding binding, ChatActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
