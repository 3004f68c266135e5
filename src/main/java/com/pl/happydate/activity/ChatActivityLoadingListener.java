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
    // With no messages loaded, a pull deletes chat item 0 for this chatId instead of loading
    // history.
    if (activity.chatList == null || activity.chatList.size() == 0) {
      ChatManager.getInstance().deleteChatItem(activity.targetMid, 0);
    } else {
      activity.loadingHistory = true;
      // Once history is exhausted, the pull indicator has to be completed explicitly here.
      if (!activity.hasNoMoreHistory()) {
        activity.loadOlderMessages();
      } else {
        activity.chatRecyclerView.refreshComplete();
      }
    }
  }
}
