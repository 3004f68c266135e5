package com.pl.happydate.activity;

import android.view.View;

import com.pl.happydate.base.BaseActivity;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.hichatting.R;

/**
 * VIP offer page: a banner, a close button and the button that opens the VIP purchase dialog.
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
        findViewById(R.id.vip_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeVipDialogFragment.showDialog(getFragmentManager(), "RechargeVipDialog");
            }
        });
    }
}
