/*
 * On tap, logs and shows ChatActivity's tips_chat_recalled text through its showToast; nothing
 * else changes.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.hichatting.R;

class RecallTipClickListener implements View.OnClickListener {
    final ChatActivity activity;

    RecallTipClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("ChatActivity", "pictureFrom..tips_chat_recalled");
        activity.showToast(activity.getString(R.string.tips_chat_recalled));
    }
}
