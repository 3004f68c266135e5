/*
 * Handles a tap on the start-chat area by only logging it and showing the recalled-chat tip as a
 * toast; no chat is opened and nothing is sent.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.hichatting.R;

class ChatStartListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatStartListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("ChatActivity", "textFrom...ll_start_chat");
        this.activity.showToast(this.activity.getString(R.string.tips_chat_recalled));
    }
}
