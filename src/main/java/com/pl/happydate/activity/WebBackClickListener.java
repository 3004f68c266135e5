/*
 * Click handler that sends a click straight to the web screen's goBack.
 */
package com.pl.happydate.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
  final WebViewActivity activity;

    WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

  @Override
  public void onClick(View v) {
        activity.goBack();
    }
}
