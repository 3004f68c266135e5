/*
 * Click listener that asks the owning MessageFragment to refresh its messages; the clicked view
 * itself is not used.
 */
package com.pl.happydate.fragment;

import android.view.View;

class MessageFragmentClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    MessageFragmentClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.refreshMessages();
    }
}
