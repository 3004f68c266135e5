/*
 * Entry screen shown when there is no session. initViews posts the banner request through
 * BaseActivity's HTTP manager. The reply is filtered by URL, and the first page's image is loaded
 * with Picasso into one of two targets held on the activity. Register and login replace this
 * screen; Facebook login opens on top of it. The terms and policy pages open in WebViewActivity.
 * Anything posted to mHandler is dropped in onDestroy.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.model.BannerBean;
import com.pl.happydate.model.HttpBean;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.JsonHelper;
import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.hichatting.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.msebera.android.httpclient.Header;

/**
 * Landing screen without a session: the splash and background images, and the buttons to
 * register or log in.
 */
public class IndexActivity extends BaseActivity {
    @BindView(R.id.img_background)
    ImageView mBackGroundImg;
    @BindView(R.id.img_splash)
    ImageView mSplashImg;

    /**
     * Set from the first banner page and compared with the stored indexImage value to choose the
     * target.
     */
    String bannerUrl;
    /**
     * Created while the activity is built on the main thread, so its callbacks run there.
     */
    final Handler mHandler = new Handler();
    // Picasso holds targets weakly, so they are kept here until the images arrive.
    private Target splashTarget;
    private Target backgroundTarget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    protected void initViews() {
        // The handler is created with the same URL that onSuccessResponse later receives, which
        // lets the reply be matched to this request.
        httpManager.asyncHttpPost(new HttpBean(Constant.bannerGetUrl, newRequestParams(), createResponseHandler(Constant.bannerGetUrl)));
    }

    @Override
    public void onSuccessResponse(int statusCode, Header[] headers, String response, String url) {
        super.onSuccessResponse(statusCode, headers, response, url);
        // Only the banner reply is handled here. A reply for any other URL returns after the base
        // class has seen it.
        if (!Constant.bannerGetUrl.equals(url)) {
            return;
        }
        BannerBean bean = JsonHelper.fromJson(response, BannerBean.class);
        // A reply that fails to parse, or that has no pages, leaves the bundled splash and
        // background as they are.
        if (bean == null || bean.pages == null || bean.pages.isEmpty()) {
            return;
        }
        // Only the first page is used; any further pages are ignored.
        bannerUrl = bean.pages.get(0).PageUrl;
        // An image shown before goes straight to the background; a new one fades in over the
        // bundled splash.
        if (bannerUrl.equals(SharedPrefsUtils.getValue(this, "indexImage", ""))) {
            backgroundTarget = new IndexBackgroundTarget(this);
            Picasso.get().load(bannerUrl).into(backgroundTarget);
        } else {
            splashTarget = new IndexSplashTarget(this);
            Picasso.get().load(bannerUrl).into(splashTarget);
        }
    }

    /**
     * Builds an alpha fade over ms milliseconds. setFillAfter keeps the final alpha after the
     * animation ends, so a fade to 0 leaves the view hidden instead of snapping back. For example,
     * createFadeAnimation(0f, 1f, 500) fades a view in over half a second.
     */
    Animation createFadeAnimation(float from, float to, long ms) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(ms);
        animation.setFillAfter(true);
        return animation;
    }

    @OnClick({R.id.btn_register, R.id.btn_login, R.id.btn_facebook, R.id.tv_terms, R.id.tv_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Register and login open a new IndexActivity on back, so this one is finished.
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.btn_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            // Unlike register and login, Facebook login keeps this screen underneath in the back
            // stack.
            case R.id.btn_facebook:
                startActivity(new Intent(this, FBLoginActivity.class));
                break;
            case R.id.tv_terms:
                openWebPage(Constant.getTermsOfServiceUrl());
                break;
            case R.id.tv_policy:
                openWebPage(Constant.getPrivacyPolicyUrl());
                break;
        }
    }

    /**
     * WebViewActivity gets the page address under the "data" extra. This screen stays underneath,
     * so back returns here.
     */
    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data", url);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every callback and message still queued on mHandler, so none runs after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
