/*
 * Runs a fresh search from the popup's keyword when the search button is clicked, or shows a toast
 * if there is no keyword.
 */
package com.pl.happydate.view;

import android.text.TextUtils;
import android.view.View;

import com.pl.happydate.utils.ToastHelper;
import com.pl.hichatting.R;

class SearchClickListener implements View.OnClickListener {
    final SearchPopWindow dialog;

    SearchClickListener(SearchPopWindow searchPopWindow) {
        this.dialog = searchPopWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // TextUtils.isEmpty is true for null and for "", so both send no request.
        if (TextUtils.isEmpty(this.dialog.keyword) || this.dialog.keyword.length() == 0) {
            ToastHelper.showMessage(this.dialog.activity, this.dialog.activity.getString(R.string.empty_uid));
        } else {
            // A new search starts again from the first page.
            this.dialog.loading = true;
            this.dialog.pageNumber = 0;
            this.dialog.requestSearch();
        }
        // Runs on both branches, so the search field loses focus after every click.
        this.dialog.searchView.clearFocus();
    }
}
