/*
 * Redraws a single chat message row. The data position is shifted by the recycler view's header
 * count because the adapter's positions include those headers.
 */
package com.pl.happydate.activity;

import android.util.Log;

class ChatNotifyRunnable implements Runnable {
  final ChatTimeoutTask host;
  final int position;

  ChatNotifyRunnable(ChatTimeoutTask host, int position) {
    this.host = host;
    this.position = position;
  }

  @Override
  public void run() {
    Log.d("ChatActivity", "onEvent: notify data 12");
    this.host.activity.chatAdapter.notifyItemChanged(position + this.host.activity.chatRecyclerView.getHeadCount());
  }
}
