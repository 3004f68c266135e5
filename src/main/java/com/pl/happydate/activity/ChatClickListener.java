/*
 * Holds a ChatActivity for the ClickAction callback; the onClick body is empty, so clicks routed
 * here do nothing.
 */
package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.view.ClickAction;

class ChatClickListener implements ClickAction {
  final ChatActivity activity;

  ChatClickListener(ChatActivity chatActivity) {
    activity = chatActivity;
  }

    @Override
    public void onClick(View view) {
    }
}
