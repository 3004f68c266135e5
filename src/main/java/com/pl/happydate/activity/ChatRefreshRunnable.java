/*
 * Closes the global loading dialog and then reloads the chat data on the activity, in that order.
 */
package com.pl.happydate.activity;

import com.pl.happydate.utils.LoadingDialog;

class ChatRefreshRunnable implements Runnable {
  final ChatActivity activity;

  ChatRefreshRunnable(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    LoadingDialog.dismiss();
    this.activity.initChatData();
  }
}
