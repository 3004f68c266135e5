/*
 * Web chrome client kept with a CircleFragment; its progress callback only runs the default
 * WebChromeClient behavior.
 */
package com.pl.happydate.fragment.nearby;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class CircleWebChromeClient extends WebChromeClient {
    final CircleFragment fragment;

    CircleWebChromeClient(final CircleFragment target) {
        fragment = target;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
