/*
 * Hides the fragment's progress bar once a page finishes loading in the web view.
 */
package com.pl.happydate.fragment.nearby;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CircleWebViewClient extends WebViewClient {
    final CircleFragment fragment;

    CircleWebViewClient(CircleFragment target) {
        fragment = target;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // mProgressBar must still be bound here; after unbind it is null.
        fragment.mProgressBar.setVisibility(View.GONE);
    }
}
