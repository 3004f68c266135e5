package com.pl.happydate.activity;

import android.util.Log;
import android.view.View;

import com.pl.happydate.utils.StringUtils;

/**
 * When the chat input gains focus, shows either the normal button or the send button depending on
 * whether the text is empty. Values 0 and 8 are VISIBLE and GONE. Nothing happens on focus loss.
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
                activity.sendBtnNormal.setVisibility(0);
                activity.sendBtnSend.setVisibility(8);
                Log.d("setOnFocusChangeL", "isNullOrEmpty");
            } else {
                activity.sendBtnNormal.setVisibility(8);
                activity.sendBtnSend.setVisibility(0);
                Log.d("setOnFocusChangeL", "!!!isNullOrEmpty");
            }
            activity.closeFunctionPanels();
        }
    }
}
