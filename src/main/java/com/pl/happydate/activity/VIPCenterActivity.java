/*
 * Shows the VIP center layout and opens WebViewActivity from three tapped rows. The VIP and
 * monthly entries report a statistics key and then send type "vipCenter" with that key, while the
 * phone-money entry passes a page path in "data".
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.hichatting.R;

/**
 * VIP会员VIPCenterActivity
 *
 */
public class VIPCenterActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_vipcenter;
	}

	/**
	 * No setup is needed beyond the layout; clicks are wired by the generated binding.
	 */
	@Override
	protected void initViews() {

	}

	/**
	 * 跳转到领取话费页面
	 */
	private void openPhoneMoneyPage() {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("data", "deprecated/WebApi/Activity/get_phone_money.html");
		intent.putExtra("title", getString(R.string.pick_up_the_phone));
		startActivity(intent);
	}
	
	/**
	 * 跳转到会员中心页面
	 */
	private void openVipCenter() {
		// The same key is reported and passed as statisticFrom, so both record "center-vip".
		reportClick("center-vip");
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.VIP_member));
		intent.putExtra("type", "vipCenter");
		intent.putExtra("statisticFrom", "center-vip");
		startActivity(intent);
	}
	
	/**
	 * 跳转到月签页面
	 */
	private void openMonthlyWrite() {
		reportClick("center-write");
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", getString(R.string.write_a_monthly));
		intent.putExtra("type", "vipCenter");
		intent.putExtra("statisticFrom", "center-write");
		startActivity(intent);
	}

	@OnClick({
			R.id.rl_vip,
			R.id.tv_getMoney,
			R.id.rl_write
	})
	public void OnClick(View v) {
		// Each of the three bound ids opens a different WebViewActivity page.
		switch (v.getId()) {
			case R.id.rl_vip:
				openVipCenter();
				break;
			case R.id.tv_getMoney:
				openPhoneMoneyPage();
				break;
			case R.id.rl_write:
				openMonthlyWrite();
				break;
		}
	}
}
