/*
 * When run, smoothly scrolls the chat list to its last row, and does nothing while the list view
 * or its adapter is null.
 */
package com.pl.happydate.activity;

class ChatActivityScrollTask implements Runnable {
  final ChatActivity activity;

  ChatActivityScrollTask(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.chatRecyclerView != null && activity.chatAdapter != null) {
      // The last index counts header rows as well: with 2 headers and 10 items it targets position
      // 11.
      activity.chatRecyclerView.smoothScrollToPosition(activity.chatAdapter.getItemCount() + activity.chatRecyclerView.getHeadCount() - 1);
    }
  }
}
