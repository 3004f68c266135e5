/*
 * Relays a click from a view bound by ChatActivity_ViewBinding to ChatActivity.onClick, after
 * ButterKnife's debouncing base class filters rapid repeats.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatActivityClickListener7 extends DebouncingOnClickListener {
  final ChatActivity_ViewBinding binding;

  final ChatActivity activity;

  ChatActivityClickListener7(ChatActivity_ViewBinding binding, ChatActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  /**
   * The view is handed on unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
