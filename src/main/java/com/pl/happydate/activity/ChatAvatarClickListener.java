/*
 * Opens the chat partner's NPCDetailActivity when the avatar is tapped, after logging an "Avatar"
 * exit from page_sms_chat. targetMid is sent as a string in "data".
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

class ChatAvatarClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatAvatarClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View view) {
        Log.d("ChatActivity", "Avatar,page_sms_chat");
        ActiveBean.getInstance().exitView("Avatar", "page_sms_chat");
        Intent mIntent = new Intent(activity, NPCDetailActivity.class);
        mIntent.putExtra("data", String.valueOf(activity.targetMid));
        // The "type" extra is sent only when the chat has historyInfo; without it
        // NPCDetailActivity gets no type.
        if (activity.historyInfo != null) {
            mIntent.putExtra("type", "chatActivity");
        }
        mIntent.putExtra("from", "chat");
        mIntent.putExtra("prePage", "page_sms_chat");
        activity.startActivity(mIntent);
    }
}
