/*
 * Starts the video call again on ChatVideoActivity each time the bound view is clicked.
 */
package com.pl.happydate.activity;

import android.view.View;

class ChatVideoRefreshListener implements View.OnClickListener {
  final ChatVideoActivity activity;

  ChatVideoRefreshListener(ChatVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
    activity.startVideoCall();
  }
}
