/*
 * Scrolls the chat to its bottom whenever the soft keyboard opens or closes, so the newest message
 * stays in view after the visible area changes size; the reported height is not used.
 */
package com.pl.happydate.activity;

import com.pl.happydate.other.SoftKeyboardWatcher;

class ChatStateListener implements SoftKeyboardWatcher.KeyboardListener {

    final ChatActivity activity;

    ChatStateListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardHidden(int height) {
        activity.scrollToBottom();
    }

    @Override
    public void onKeyboardShown(int height) {
        activity.scrollToBottom();
    }
}
