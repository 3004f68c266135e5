package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

class ChatAvatarClickListener3 implements View.OnClickListener {
    final ChatActivity activity;

    ChatAvatarClickListener3 (ChatActivity chatactivity) {
      super();
      // Keeps the chat screen so the click can read its targetMid and historyInfo and start the detail
      // screen from it.
      this.activity =  chatactivity;
    }

    @Override
    public void onClick(View v) {
      Log.d("ChatActivity", "Avatar,page_sms_chat");
      ActiveBean.getInstance().exitView("Avatar", "page_sms_chat");


      Intent chatPageMemberIntent = new Intent(activity, NPCDetailActivity.class);

      // The detail screen receives the id as a string, not an int.
      String data = String.valueOf(activity.targetMid);

      // The "type" extra is added only when the chat history is loaded, so a null historyInfo leaves it out.
      if (activity.historyInfo != null) {
        chatPageMemberIntent.putExtra("type", "chatActivity");
      }

      chatPageMemberIntent.putExtra("prePage", "page_sms_chat");
      chatPageMemberIntent.putExtra("data", data);
      chatPageMemberIntent.putExtra("from", "chat");
      activity.startActivity(chatPageMemberIntent);
    }


}
