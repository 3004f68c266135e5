/*
 * Hooks page-start events on a WebView but only forwards them to the default WebViewClient
 * behaviour.
 */
package com.pl.happydate.utils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageStartedWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

}
