/*
 * Orders chat beans by time, newest first, the reverse of ChatTimeAscComparator.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ChatBean;

import java.util.Comparator;

class ChatTimeDescComparator implements Comparator<ChatBean> {
    final ChatManager outer;

    ChatTimeDescComparator(ChatManager chatManager) {
        outer = chatManager;
    }

    @Override
    public int compare(ChatBean t1, ChatBean t2) {
        // A larger time returns -1 and sorts earlier; equal times give 0.
        if (t1.time > t2.time) {
            return -1;
        } else if (t1.time < t2.time) {
            return 1;
        } else {
            return 0;
        }
    }
}
