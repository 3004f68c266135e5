/*
 * Handles a tap on a photo message in the chat. It records analytics first, then either asks for
 * coins to unlock the photo or opens it in the photo browser. A photo is locked only when it is
 * unpaid and its required_coin is non-zero.
 */
package com.pl.happydate.activity;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pl.happydate.fragment.ConsumeCoinDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.state.Global;

import java.util.ArrayList;

class ChatPhotoClickListener2 implements View.OnClickListener {

    final ChatActivity activity;
    final ChatBean chat;

    ChatPhotoClickListener2(ChatActivity chatActivity, ChatBean chatBean) {
        activity =  chatActivity;
        chat =  chatBean;
    }

    @Override
    public void onClick(View v) {
        ActiveBean.getInstance().sendCustomEvent("click_chat_checkpic", new ActiveBean.CustomArgument("uid", activity.targetMid + ""));
        ActiveBean.getInstance().pageVisit("message_chat_photo");
        // A required_coin of 0 opens the photo even when paid is false. Only unpaid, priced photos
        // show the coin dialog, and the method returns there without opening the photo.
        if (!chat.paid && chat.required_coin != 0) {
            // The shared Global.gameName tag is set before the dialog is shown.
            Global.gameName = "tips_chat_piccoin";
            DialogFragment consumeCoinDialogFragment = new ConsumeCoinDialogFragment();
            Bundle arguments = new Bundle();
            // The dialog receives the chat id and the coin price as its arguments.
            arguments.putInt("chat_id", chat.id);
            arguments.putInt("consume_coin", chat.required_coin);
            consumeCoinDialogFragment.setArguments(arguments);
            consumeCoinDialogFragment.show(activity.getFragmentManager(), "ConsumeCoinDialog");
            return;
        }

        Intent chatPhotoIntent = new Intent(activity, BrowsePhotoActivity.class);
        // The browser gets a one-item list holding the message content. It starts at position 0,
        // the only entry in that list.
        chatPhotoIntent.putExtra("position", 0);
        ArrayList<String> data = new ArrayList<>();

        data.add(chat.content);
        chatPhotoIntent.putStringArrayListExtra("data", data);
        activity.startActivity(chatPhotoIntent);
    }


}
