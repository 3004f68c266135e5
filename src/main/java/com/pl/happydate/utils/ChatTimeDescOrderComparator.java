/*
 * Orders chat beans by time, newest first, exactly as ChatTimeDescComparator does.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ChatBean;

import java.util.Comparator;

class ChatTimeDescOrderComparator implements Comparator<ChatBean> {
    final ChatManager outer;

    ChatTimeDescOrderComparator(ChatManager chatManager) {
        outer = chatManager;
    }

    @Override
    public int compare(ChatBean t1, ChatBean t2) {
        // A later time returns -1 and sorts ahead; equal times give 0.
        if (t1.time > t2.time) {
            return -1;
        } else if (t1.time < t2.time) {
            return 1;
        } else {
            return 0;
        }
    }
}
