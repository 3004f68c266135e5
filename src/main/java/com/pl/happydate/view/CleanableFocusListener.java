/*
 * Focus listener that passes the field's current length and its new focus state to
 * CleanableEditText.updateClearIcon.
 */
package com.pl.happydate.view;

import android.view.View;

/**
 * Shows the clear icon only while the field has focus.
 */
class CleanableFocusListener implements View.OnFocusChangeListener {
    final CleanableEditText editText;

    CleanableFocusListener(CleanableEditText cleanableEditText) {
        this.editText = cleanableEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        // The length is read when focus changes, so an empty field passes 0. How the icon reacts
        // is decided in updateClearIcon.
        this.editText.updateClearIcon(this.editText.length(), hasFocus);
    }
}
