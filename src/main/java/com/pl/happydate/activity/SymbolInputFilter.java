/*
 * Rejects any chunk of chat input that contains a character other than an ASCII letter, a digit,
 * an underscore or a character from U+4E00 to U+9FA5, and shows a toast.
 */
package com.pl.happydate.activity;

import android.text.InputFilter;
import android.text.Spanned;

import com.pl.happydate.utils.ToastHelper;

import java.util.regex.Pattern;

class SymbolInputFilter implements InputFilter {
    final ChatActivity activity;
    Pattern pattern;

    SymbolInputFilter(ChatActivity activity) {
        super();
        this.activity = activity;
        this.pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
    }

    @Override  // android.text.InputFilter
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the change, while "" drops the whole inserted chunk. For example,
        // pasting "ab c" loses all four characters because of the space.
        if(!this.pattern.matcher(charSequence).find()) {
            return null;
        }
        ToastHelper.showMessage(this.activity.getApplicationContext(), "Input emoji are not supported");
        return "";
    }
}
