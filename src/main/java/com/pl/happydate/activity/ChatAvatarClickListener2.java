/*
 * Opens the chat partner's detail screen when the avatar is tapped. Before that it logs the tap
 * and reports an exit event for the chat page, and it passes the partner id, the source page and
 * the origin as extras.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

class ChatAvatarClickListener2 implements View.OnClickListener {
        final ChatActivity activity;
        ChatAvatarClickListener2(ChatActivity activity) {
            super();
            this.activity = activity;
        }

        @Override  // android.view.View$OnClickListener
        public void onClick(View view) {
            Log.d("ChatActivity", "Avatar,page_sms_chat");
            ActiveBean.getInstance().exitView("Avatar", "page_sms_chat");
            Intent intent = new Intent(this.activity, NPCDetailActivity.class);
            intent.putExtra("data", String.valueOf(activity.targetMid));
            intent.putExtra("prePage", "page_sms_chat");
            intent.putExtra("from", "chat");
            // The "type" extra is set only when the activity holds history info, so the detail
            // screen can tell the two cases apart by whether the extra is present.
            if(activity.historyInfo != null) {
                intent.putExtra("type", "chatActivity");
            }

            activity.startActivity(intent);
        }

}
