/*
 * On each run, counts down every message's cancel and send counters in the activity's chatList.
 * When a counter reaches zero it flips that message's state and posts a row refresh to the UI
 * thread.
 */
package com.pl.happydate.activity;

import com.pl.happydate.model.ChatBean;

import java.util.TimerTask;

class ChatTimeoutTask extends TimerTask {
  final ChatActivity activity;

  ChatTimeoutTask(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if(activity.chatList == null){
      return;
    }
    for (int i = 0; i < activity.chatList.size(); i++) {
      ChatBean bean = (ChatBean) activity.chatList.get(i);
      boolean update = false;
      // -1 marks an inactive counter. At 0 the flag is set and the decrement leaves -1, so a
      // counter of 2 fires on the third run and then stops.
      if(bean.cancelTimeout != -1){
        if(bean.cancelTimeout == 0){
          bean.cancel = true;
          update = true;
        }
        bean.cancelTimeout--;
      }
      if(bean.sendTimeout != -1){
        if(bean.sendTimeout == 0){
          bean.setSendShowing(false);
          update = true;
        }
        bean.sendTimeout--;
      }
      if(update && activity.chatAdapter != null){
        // Runs on the timer thread, so the refresh for row i is handed to the UI thread.
        activity.runOnUiThread(new ChatNotifyRunnable(this, i));
      }
    }
  }
}
