/*
 * Sends a click_search event with the argument vip=y when the search view gains focus while the
 * fragment's searchMode is 1; losing focus or any other mode sends nothing.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.model.ActiveBean;

class LotSearchFocusListener implements View.OnFocusChangeListener {
    final LotFragment fragment;

    LotSearchFocusListener(LotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus  && this.fragment.searchMode == 1) {
            ActiveBean.getInstance().sendCustomEvent("click_search", new ActiveBean.CustomArgument("vip", "y"));
        }
    }
}
