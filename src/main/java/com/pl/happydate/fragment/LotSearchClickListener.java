/*
 * Handles a click on the lot search control: a null or empty keyword only shows the empty-uid
 * toast, otherwise the fragment opens its search popup, and in both cases the search view then
 * loses focus.
 */
package com.pl.happydate.fragment;

import android.view.View;

import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class LotSearchClickListener implements View.OnClickListener {
    final LotFragment fragment;

    LotSearchClickListener(LotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (this.fragment.keyword == null || this.fragment.keyword.length() == 0) {
            ToastHelper.showMessage(this.fragment.activity, this.fragment.getString(R.string.empty_uid));
        } else {
            this.fragment.showSearchPopup();
        }
        this.fragment.mSearchview.clearFocus();

    }
}
