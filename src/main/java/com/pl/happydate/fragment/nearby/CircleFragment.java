/*
 * BaseFragment that hosts a WebView. initViews configures the WebView, installs clients that
 * receive this fragment, shows the progress bar, sets the session cookie and then loads the page,
 * in that order.
 */
package com.pl.happydate.fragment.nearby;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.pl.happydate.base.BaseFragment;
import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.Constant;
import com.pl.hichatting.R;

/**
 * The circle page of the nearby tab: a web page shown with the session cookie, with a progress
 * bar until it has loaded.
 */
public class CircleFragment extends BaseFragment {
    /**
     * Built once from Constant.baseUrl when the class loads.
     */
    private static final String CIRCLE_URL = Constant.baseUrl + "/circle/index.html";

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initViews() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are turned on before the first load, so the page's scripts
        // work from the start.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Both clients are installed before loadUrl, so they receive every callback of the first
        // load.
        mWebView.setWebViewClient(new CircleWebViewClient(this));
        mWebView.setWebChromeClient(new CircleWebChromeClient(this));
        mProgressBar.setVisibility(View.VISIBLE);
        // The cookie is set for the same URL before loading, so the very first request already
        // carries the session.
        CommonUtils.setSessionCookie(activity, CIRCLE_URL);
        mWebView.loadUrl(CIRCLE_URL);
    }
}
