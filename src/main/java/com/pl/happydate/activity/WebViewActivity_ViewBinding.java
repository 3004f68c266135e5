/*
 * Binds WebViewActivity's web view, title bar and progress bar from the inflated layout and clears
 * them on unbind. The constructor fails at once if any of the three ids is missing or has the
 * wrong view type.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View view) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding twice throws, since the target reference is nulled before the view fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.webView = null;
    target.titleBar = null;
    target.progressBar = null;
  }
}
