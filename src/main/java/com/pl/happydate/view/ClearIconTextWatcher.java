/*
 * TextWatcher on a CleanableEditText. onTextChanged passes the new length and focus to
 * updateClearIcon, and afterTextChanged reports when the field becomes empty.
 */
package com.pl.happydate.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the clear icon as the text changes, and tells the callback when the field is emptied.
 */
class ClearIconTextWatcher implements TextWatcher {
    final CleanableEditText editText;

    ClearIconTextWatcher(CleanableEditText cleanableEditText) {
        this.editText = cleanableEditText;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Focus is read from the field itself, so text set from code in an unfocused field passes
        // false.
        this.editText.updateClearIcon(s.length(), this.editText.hasFocus());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // Fires on every change that leaves the text empty, including a setText with an empty
        // string. It is skipped when no callback is set.
        if (s.length() == 0 && this.editText.callback != null) {
            this.editText.callback.onClear();
        }
    }
}
