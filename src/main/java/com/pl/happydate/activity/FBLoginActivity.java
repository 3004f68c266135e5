/*
 * Shows the Facebook login screen with links to the terms and privacy pages. It moves on to
 * MainActivity once an EventBus message of type 3 arrives, and the EventBus subscription spans
 * initViews to onDestroy. Each onStart creates a fresh CallbackManager, hands it to
 * CommonUtils.initFacebookLogin and sets the login button listener. onActivityResult forwards
 * results to that manager.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;
import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.other.EventMessage;
import com.pl.happydate.utils.Constant;
import com.pl.happydate.utils.CommonUtils;
import com.pl.hichatting.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FBLoginActivity extends BaseActivity {
    private static final String TAG = "FBLoginActivity";

    /**
     * Replaced on every onStart, and onActivityResult relies on it having been set.
     */
    CallbackManager callbackManager;
    ProfileTracker profileTracker;
    @BindView(R.id.fb_button)
    ImageView mLoginBtn;

    /**
     * Both page openers pass a URL to WebViewActivity under the "data" extra. They differ only in
     * which Constant URL they read.
     */
    private void openPrivacyPolicy() {
        Log.d(TAG, "enterPrivacePolicy: ");
        Intent intent = new Intent(FBLoginActivity.this, WebViewActivity.class);
        String data = Constant.getPrivacyPolicyUrl();
        intent.putExtra("data",data);
        startActivity(intent);
    }

    private void openTermsService() {
        Log.d(TAG, "enterTermService: ");
        Intent intent = new Intent(FBLoginActivity.this, WebViewActivity.class);
        String data = Constant.getTermsOfServiceUrl();
        intent.putExtra("data",data);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fblogin;
    }

    @Override
    protected void initViews() {
        // Set during view setup so this window is fullscreen while the login screen shows.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered here and unregistered in onDestroy, so onEvent is delivered only in between.
        EventBus.getDefault().register(this);
    }

    public void setupLoginButton() {
        mLoginBtn.setOnClickListener(new FBLoginClickListener2(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new manager on each start, created before CommonUtils.initFacebookLogin receives it.
        callbackManager = CallbackManager.Factory.create();
        CommonUtils.initFacebookLogin(this, callbackManager);
        setupLoginButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook login
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Reached through FBLoginActivity_ViewBinding's debouncing listeners. Any other id matches no
     * case and does nothing.
     */
    @OnClick({R.id.tv_terms, R.id.tv_policy})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_terms:
                openTermsService();
                break;
            case R.id.tv_policy:
                openPrivacyPolicy();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage msg) {
        // Only eventType 3 is acted on. The activity finishes after starting MainActivity, so it
        // is removed from the back stack.
        if (msg.eventType == 3) {
            Intent intent = new Intent(FBLoginActivity.this, MainActivity.class);
            startActivity(intent);
            FBLoginActivity.this.finish();
        }
    }
}
