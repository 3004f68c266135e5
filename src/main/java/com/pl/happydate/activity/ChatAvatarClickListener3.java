package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

class ChatAvatarClickListener3 implements View.OnClickListener {
    final ChatActivity activity;

    ChatAvatarClickListener3 (ChatActivity chatactivity) {
      super();
      // Keeps the chat screen so the click can read its npcId and chatType and start the detail
      // screen from it.
      this.activity =  chatactivity;
    }

    @Override
    public void onClick(View v) {
      Log.d("ChatActivity", "Avatar,page_sms_chat");
      ActiveBean.getInstance().exitView("Avatar", "page_sms_chat");


      Intent chatPageMemberIntent = new Intent(activity, NPCDetailActivity.class);

      // The detail screen receives the id as a string, not an int.
      String data = String.valueOf(activity.npcId);

      // The "type" extra is added only when a chat type is set, so a null chatType leaves it out.
      if (activity.chatType != null) {
        chatPageMemberIntent.putExtra("type", "chatActivity");
      }

      chatPageMemberIntent.putExtra("prePage", "page_sms_chat");
      chatPageMemberIntent.putExtra("data", data);
      chatPageMemberIntent.putExtra("from", "chat");
      activity.startActivity(chatPageMemberIntent);
    }


}
