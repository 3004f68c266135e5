/*
 * Rejects any typed or pasted chunk of chat input that contains a character from the pattern's
 * ranges, showing a toast instead.
 */
package com.pl.happydate.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.pl.happydate.utils.ToastHelper;

import java.util.regex.Pattern;

class EmojiInputFilter implements InputFilter {
    final ChatActivity activity;
    Pattern pattern;

    EmojiInputFilter(ChatActivity activity) {
        super();
        this.activity = activity;
        this.pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    @Override  // android.text.InputFilter
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the inserted text unchanged. Returning "" drops the whole inserted
        // chunk, including any plain characters in it.
        if(!this.pattern.matcher(charSequence).find()) {
            return null;
        }
        ToastHelper.showMessage(this.activity.getApplicationContext(), "Input emoji are not supported");
        return "";
    }
}
