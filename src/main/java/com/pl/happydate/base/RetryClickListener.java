package com.pl.happydate.base;

import android.view.View;

/**
 * Retry action: shows the loading bar, hides the retry layout, then triggers a refresh.
 */
class RetryClickListener implements View.OnClickListener {

    final BaseFragment fragment;

    RetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View pView) {
        // Both views exist only when initLoadViews has run, meaning getTitleText() was non-empty.
        this.fragment.loadingBar.setVisibility(View.VISIBLE);
        this.fragment.restartLayout.setVisibility(View.GONE);
        this.fragment.refreshRecycler();
    }
}
