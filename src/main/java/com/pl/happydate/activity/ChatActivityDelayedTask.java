/*
 * Wraps ChatActivity.runPendingTask in a Runnable, so the call happens whenever the holder of this
 * task executes it.
 */
package com.pl.happydate.activity;

class ChatActivityDelayedTask implements Runnable {
  final ChatActivity activity;

  ChatActivityDelayedTask(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runPendingTask();
  }
}
