/*
 * Click listener that opens the chat screen for the sender shown in the message notification
 * window. It builds an intent from the top activity with the sender's name, id, picture and VIP
 * flag, plus the source page label. It also sets ChatActivity's static page name to the same label
 * and records two view exits through ActiveBean. Then it starts the chat and dismisses the window.
 */
package com.pl.happydate.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.model.ActiveBean;

class OpenChatClickListener implements View.OnClickListener {
    final MessageNotificationWindow window;

    OpenChatClickListener(MessageNotificationWindow messageNotificationWindow) {
        this.window = messageNotificationWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Log.d("MessageNotifyWindow", "onClick: 点击点击2");
        Intent intent = new Intent(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), ChatActivity.class);
        intent.putExtra("nickname", this.window.senderInfo.name);
        intent.putExtra("mid", Integer.valueOf(this.window.senderInfo.smid));
        intent.putExtra("img", this.window.senderInfo.picture);
        intent.putExtra("isNPCVip", this.window.senderInfo.is_vip);
        intent.putExtra("prePage", "pop_up_chat");
        // Set before startActivity, so the static label is already in place when the chat screen
        // opens.
        ChatActivity.pageName = "pop_up_chat";
        ActiveBean.getInstance().exitView("sms", "page_fate_detail");
        Log.d("MessageNotifyWindow", "SMS_tips,page_fate");
        ActiveBean.getInstance().exitView("SMS_tips", "page_fate");
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivity(intent);
        this.window.dismiss();
    }
}
