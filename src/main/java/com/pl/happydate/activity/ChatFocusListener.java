package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.happydate.utils.StringUtils;

/**
 * When the chat input gains focus, shows either the normal button or the send button depending on
 * whether the text is empty. Nothing happens on focus loss.
 */
class ChatFocusListener implements View.OnFocusChangeListener {
    final ChatActivity activity;

    ChatFocusListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (StringUtils.isEmpty(activity.contentEdit.getText().toString())) {
                activity.sendBtnNormal.setVisibility(View.VISIBLE);
                activity.sendBtnSend.setVisibility(View.GONE);
                Log.d("setOnFocusChangeL", "isNullOrEmpty");
            } else {
                activity.sendBtnNormal.setVisibility(View.GONE);
                activity.sendBtnSend.setVisibility(View.VISIBLE);
                Log.d("setOnFocusChangeL", "!!!isNullOrEmpty");
            }
            activity.closeFunctionPanels();
        }
    }
}
