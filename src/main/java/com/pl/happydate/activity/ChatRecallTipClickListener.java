/*
 * Shows the recalled-message tip as a toast when its view is tapped, taking the text from the chat
 * activity's string resources. The log line only records the tap.
 */
package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.hichatting.R;

class ChatRecallTipClickListener implements View.OnClickListener {
        final ChatActivity activity;
        ChatRecallTipClickListener(ChatActivity activity) {
            super();
            this.activity = activity;
        }

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            Log.d("ChatActivity", "voiceFrom...tips_chat_recalled");
            this.activity.showToast(activity.getString(R.string.tips_chat_recalled));
        }
}
