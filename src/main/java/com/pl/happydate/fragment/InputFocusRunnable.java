/*
 * Opens the soft keyboard for an EditText and then fills the field with the fragment's presetText,
 * or clears it when there is none.
 */
package com.pl.happydate.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pl.happydate.utils.StringUtils;

class InputFocusRunnable implements Runnable {
  final InputFragment fragment;
  final Context context;
  final EditText editText;

  InputFocusRunnable(InputFragment fragment, Context context, EditText editText) {
    this.fragment = fragment;
    this.context = context;
    this.editText = editText;
  }

  @Override
  public void run() {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
    imm.showSoftInput(editText, 1);
    // The text is read when the runnable runs, not when it is built, so a presetText set in
    // between is used.
    if (!StringUtils.isEmpty(fragment.presetText)) {
      editText.setText(fragment.presetText);
    } else {
      editText.setText("");
    }
  }
}
