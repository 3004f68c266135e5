/*
 * Opens a chat when a row of MessageFragment's list is tapped. It records leaving the message
 * page, marks the fragment as having entered a chat, and copies the tapped ChatBean's fields into
 * an intent for ChatActivity. It then saves the list's scroll position and starts the activity.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.ChatActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.ChatBean;
import com.pl.happydate.state.Global;

import java.util.HashMap;
import java.util.Map;

class MessageItemListener implements OnItemClickListener{
    final MessageFragment messageFragment;

    MessageItemListener(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void onItemClick(final ViewGroup parent, final View view, Object t, int position) {
        Log.d("MessageFragment","SMS_chat,page_sms");
        ActiveBean.getInstance().exitView("SMS_chat","page_sms");
        messageFragment.enteredChat = true;
        Intent intent = new Intent(messageFragment.context, ChatActivity.class);
        // The adapter must pass a ChatBean as t, or this cast throws ClassCastException.
        ChatBean data = (ChatBean) t;
        final Map<String,String> mp = new HashMap<>();
        String s = String.valueOf(data.smid);
        mp.put("uid", s);
        intent.putExtra("mid", data.smid);
        intent.putExtra("nickname", data.name);
        intent.putExtra("img",data.picture);
        intent.putExtra("isNPCVip", data.is_vip);
        intent.putExtra("enterTime", System.currentTimeMillis());
        intent.putExtra("prePage","page_sms_chat");
        // This static field is set before launch, so ChatActivity sees the same page name as the
        // prePage extra.
        ChatActivity.pageName = "page_sms_chat";

        LinearLayoutManager llLayoutManager = (LinearLayoutManager) messageFragment.mMessageRecyclerView.getLayoutManager();
        // Saves the first visible row, not the tapped one. For example, tapping position 7 while
        // rows 3 onward are showing saves 3. With no layout manager the previous value stays.
        if (llLayoutManager != null) {
            Global.selectedIndex=  llLayoutManager.findFirstVisibleItemPosition();
        }
        Log.d("MessageFragment", "onItemClick: ====>"+Global.selectedIndex+"----->"+position);
        messageFragment.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object t, int position) {
        // Returns false, so long presses are reported as not handled.
        return false;
    }
}
