/*
 * Forwards every click on the view it is attached to into ChatActivity.backToMain, using the
 * activity passed at construction.
 */
package com.pl.happydate.activity;

import android.view.View;

class ChatActivityClickListener9 implements View.OnClickListener {
    final ChatActivity activity;

    ChatActivityClickListener9(ChatActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backToMain();
    }
  }
