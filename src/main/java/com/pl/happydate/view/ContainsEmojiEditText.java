/*
 * Text field that attaches an EmojiTextWatcher when it is built, and offers two text helpers.
 * containsEmoji reports whether any char falls outside the set that isValidChar accepts.
 * filterSpecialChars strips a fixed set of punctuation and trims the result.
 */
package com.pl.happydate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Pattern;

public class ContainsEmojiEditText extends EditText {
    Context context;
    String text;
    int index;
    boolean hasEmoji;

    private static boolean isValidChar(char c) {
        // Surrogate halves, 55296 to 57343, fail this test, as do 65534 and 65535, so characters
        // outside the basic plane count as emoji in containsEmoji.
        return c == 0 || c == '\t' || c == '\n' || c == '\r' || (c >= ' ' && c <= 55295) || ((c >= 57344 && c <= 65533) || (c >= 65536 && c <= 1114111));
    }

    public ContainsEmojiEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        init();
    }

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        addTextChangedListener(new EmojiTextWatcher(this));
    }

    public static boolean containsEmoji(String str) {
        // Returns true at the first rejected char; an empty string gives false.
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!isValidChar(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public String filterSpecialChars(String str) {
        // Every match is removed before trimming, so "a/b " becomes "ab"; the pattern is compiled
        // again on each call.
        return Pattern.compile("[/\\:*?<>|\"@.#!&,$%。]").matcher(str).replaceAll("").trim();
    }
}
