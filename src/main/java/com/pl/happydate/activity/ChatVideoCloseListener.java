/*
 * Closes the video chat screen by finishing ChatVideoActivity when the bound view is clicked.
 */
package com.pl.happydate.activity;

import android.view.View;

class ChatVideoCloseListener implements View.OnClickListener {
  final ChatVideoActivity activity;

  ChatVideoCloseListener(ChatVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p1) {
    activity.finish();
  }
}
