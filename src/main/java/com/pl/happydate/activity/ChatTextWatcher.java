/*
 * Switches ChatActivity between its two send buttons according to whether the input holds text:
 * the send button shows for non-empty text and the normal button for empty text, re-evaluated
 * after every edit.
 */
package com.pl.happydate.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ChatTextWatcher implements TextWatcher {

    private CharSequence lastText;
    private int selectionStart,selectionEnd;
    final ChatActivity activity;

    ChatTextWatcher(ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Saved here and read in afterTextChanged, which the framework calls after onTextChanged
        // for the same edit, so it is set before use.
        lastText = s;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // These first two calls are overridden by the branch below, which alone decides the final
        // state.
        activity.sendBtnNormal.setVisibility(View.GONE);
        activity.sendBtnSend.setVisibility(View.VISIBLE);
        selectionStart = activity.contentEdit.getSelectionStart();
        selectionEnd = activity.contentEdit.getSelectionEnd();
        // Example: deleting the last character makes the length 0, so the normal button returns
        // and send hides.
        if (lastText.length()>0){
            activity.sendBtnNormal.setVisibility(View.GONE);
            activity.sendBtnSend.setVisibility(View.VISIBLE);
        }else {
            activity.sendBtnNormal.setVisibility(View.VISIBLE);
            activity.sendBtnSend.setVisibility(View.GONE);
        }

    }

}
