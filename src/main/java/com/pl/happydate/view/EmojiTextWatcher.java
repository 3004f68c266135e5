/*
 * TextWatcher that shares three fields with ContainsEmojiEditText. index and text snapshot the
 * cursor and text before each edit, and hasEmoji marks the nested change caused by restoring that
 * snapshot.
 */
package com.pl.happydate.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

/**
 * Undoes an input that contains emoji: the text from before the input is put back.
 */
class EmojiTextWatcher implements TextWatcher {
    final ContainsEmojiEditText editText;

    EmojiTextWatcher(ContainsEmojiEditText containsEmojiEditText) {
        this.editText = containsEmojiEditText;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The snapshot is skipped during the restoring setText, so it still holds the text from
        // before the emoji.
        if (!this.editText.hasEmoji) {
            this.editText.index = this.editText.getSelectionEnd();
            this.editText.text = s.toString();
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The setText below fires this callback again. The flag makes that nested call clear
        // itself and return without checking the restored text.
        if (this.editText.hasEmoji) {
            this.editText.hasEmoji = false;
            return;
        }
        // An emoji is two chars, so shorter inputs need no check.
        if (count >= 2 && ContainsEmojiEditText.containsEmoji(s.subSequence(start, start + count).toString())) {
            this.editText.hasEmoji = true;
            this.editText.setText(this.editText.text);
            Editable editable = this.editText.getText();
            // The saved cursor is clamped to the restored length, so the selection never passes
            // the end.
            Selection.setSelection(editable, Math.min(this.editText.index, editable.length()));
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }
}
