/*
 * Chrome client that drives the web screen's progress bar. It updates the bar while a page loads
 * and hides the bar at 100. Nothing here makes the bar visible again.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
  final WebViewActivity activity;

  WebProgressClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
      // At exactly 100 the bar is hidden instead of being filled.
      if (progress == 100) {
        activity.progressBar.setVisibility(View.GONE);
      } else {
        activity.progressBar.setProgress(progress);
      }
      super.onProgressChanged(view, progress);
    }
}
