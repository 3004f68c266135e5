package com.pl.happydate.view;

import android.view.View;

/**
 * Closes the search popup on click and changes no search state, so the keyword and page number
 * stay as they were.
 */
class SearchCancelListener implements View.OnClickListener {
    final SearchPopWindow dialog;

    SearchCancelListener(SearchPopWindow searchPopWindow) {
        this.dialog = searchPopWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
