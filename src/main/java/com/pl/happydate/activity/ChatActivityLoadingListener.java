/*
 * Responds to pull-to-refresh on the chat list. With no messages loaded it requests history from
 * ChatManager. Otherwise it marks a history load and either fetches older messages or, when none
 * remain, ends the refresh indicator.
 */
package com.pl.happydate.activity;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.utils.ChatManager;

class ChatActivityLoadingListener implements XRecyclerView.LoadingListener {
  final ChatActivity activity;

  ChatActivityLoadingListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
  }

  @Override
  public void onRefresh() {
    // With no messages loaded, a pull asks the server for the latest history (id 0).
    if (activity.chatList == null || activity.chatList.size() == 0) {
      ChatManager.getInstance().requestChatHistory(activity.targetMid, 0);
    } else {
      // The flag is set before the branch, so it stays true even when no older messages are
      // fetched.
      activity.loadingHistory = true;
      if (!activity.hasNoMoreHistory()) {
        activity.loadOlderMessages();
      } else {
        activity.chatRecyclerView.refreshComplete();
      }
    }
  }
}
