/*
 * Runs the search when the hardware search key is pressed, using the keyword kept in LotFragment.
 */
package com.pl.happydate.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class LotKeyListener implements View.OnKeyListener {
  final LotFragment fragment;

  LotKeyListener(LotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode==KeyEvent.KEYCODE_SEARCH) {
      // Acting only on ACTION_DOWN keeps one key press from searching twice, once on down and once
      // on up.
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        if (fragment.keyword.isEmpty()) {
          ToastHelper.showMessage(fragment.activity,fragment.getString(R.string.empty_uid));
        } else {
          ActiveBean.getInstance().sendCustomEvent("content_search",new ActiveBean.CustomArgument("keyword",fragment.keyword));
          fragment.showSearchPopup();
        }
        // Focus is cleared whether or not the search ran.
        fragment.mSearchview.clearFocus();
      }
    }
    // Returning false leaves the key event unconsumed, so other handlers and default processing
    // still see it.
    return false;
  }
}
