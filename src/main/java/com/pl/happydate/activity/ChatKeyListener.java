/*
 * Key listener for the chat screen that reads the action of Enter key events but consumes no key,
 * since it always returns false.
 */
package com.pl.happydate.activity;

import android.view.KeyEvent;
import android.view.View;

class ChatKeyListener implements View.OnKeyListener {
  final ChatActivity activity;

  ChatKeyListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (KeyEvent.KEYCODE_ENTER == keyCode) {
      int action = event.getAction();
    }
    return false;
  }
}
