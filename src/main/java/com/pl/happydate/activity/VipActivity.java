/*
 * Small BaseActivity. Besides the layout id, initViews gives the banner and the close view their
 * own listener objects, each holding this activity.
 */
package com.pl.happydate.activity;

import com.pl.happydate.base.BaseActivity;
import com.pl.hichatting.R;

/**
 * VIP offer page: a banner and a close button.
 */
public class VipActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.vip_banner).setOnClickListener(new VipBannerClickListener(this));
        findViewById(R.id.vip_close).setOnClickListener(new VipCloseListener(this));
    }
}
