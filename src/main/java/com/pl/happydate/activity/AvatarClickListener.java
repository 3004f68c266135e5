package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;

/**
 * Opens NPCDetailActivity for this chat's targetMid. The "type" extra is added only when historyInfo
 * is non-null, and its value is always "chatActivity", never historyInfo itself.
 */
class AvatarClickListener implements View.OnClickListener {
    final ChatActivity activity;

    AvatarClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onClick(View v) {
        Log.d("ChatActivity", "Avatar,page_sms_chat");
        ActiveBean.getInstance().exitView("Avatar", "page_sms_chat");
        Intent intent = new Intent(this.activity, NPCDetailActivity.class);
        intent.putExtra("data", String.valueOf(this.activity.targetMid));
        if (this.activity.historyInfo != null) {
            intent.putExtra("type", "chatActivity");
        }
        intent.putExtra("from", "chat");
        intent.putExtra("prePage", "page_sms_chat");
        this.activity.startActivity(intent);
    }
}
