/*
 * Opens a tapped chat picture in BrowsePhotoActivity as a list holding one photo, after logging a
 * page visit.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;

import java.util.ArrayList;

class ChatPhotoClickListener implements View.OnClickListener {
    final ChatActivity activity;
    final ChatBean bean;

    ChatPhotoClickListener(ChatActivity chatActivity, ChatBean chatBean) {
        this.activity = chatActivity;
        this.bean = chatBean;
    }

    @Override
    public void onClick(View view) {
        ActiveBean.getInstance().pageVisit("message_chat_photo");
        Intent mIntent = new Intent(this.activity, BrowsePhotoActivity.class);
        mIntent.putExtra("position", 0);
        // "chat_path" hides the send bar and sets fromChatPath. With no "photoStatusVip" or
        // "hello" extra, the photo shows unblurred and the greeting button is disabled.
        mIntent.putExtra("type", "chat_path");
        ArrayList<String> list = new ArrayList<>();
        // The message content becomes the photo source, so it must be an http URL or a local path.
        list.add(this.bean.content);
        mIntent.putStringArrayListExtra("data", list);
        this.activity.startActivity(mIntent);
    }
}
