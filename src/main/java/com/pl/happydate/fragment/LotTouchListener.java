/*
 * Handles touches on the fragment's page.
 */
package com.pl.happydate.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LotTouchListener implements View.OnTouchListener {
  final LotFragment fragment;

  LotTouchListener(LotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Marking llpage focusable, also in touch mode, lets requestFocus succeed. This pulls focus
    // off the search field before the soft keyboard is hidden.
    fragment.llpage.setFocusable(true);
    fragment.llpage.setFocusableInTouchMode(true);
    fragment.llpage.requestFocus();
    InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(fragment.activity.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(fragment.llpage.getWindowToken(), 0);
    // Returning true consumes the touch, so the touched view gets no further handling of it.
    return true;
  }
}
