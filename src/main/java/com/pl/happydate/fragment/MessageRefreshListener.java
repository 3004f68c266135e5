/*
 * Pull-to-refresh on the message list only sends ChatManager.requestChatList(). This listener does
 * not change the list itself.
 */
package com.pl.happydate.fragment;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.utils.ChatManager;

class MessageRefreshListener implements XRecyclerView.LoadingListener{
    final MessageFragment messageFragment;

    MessageRefreshListener(MessageFragment messageFragment) {
        this.messageFragment = messageFragment;
    }

    @Override
    public void onRefresh() {
        ChatManager.getInstance().requestChatList();
    }

    @Override
    public void onLoadMore() {

    }
}
