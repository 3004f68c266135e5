/*
 * Click listener for the message screen's title bar that logs the click and jumps the message list
 * back to its first item.
 */
package com.pl.happydate.fragment;

import android.util.Log;
import android.view.View;

class MessageTitleBarClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    MessageTitleBarClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        Log.d("MessageFragment", "onClick: 点击了标题栏");
        this.fragment.mMessageRecyclerView.scrollToPosition(0);
    }
}
