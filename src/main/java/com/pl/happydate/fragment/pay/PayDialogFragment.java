/*
 * Bottom-anchored dialog for choosing a 7, 30 or 90 day plan and a payment channel. Tapping a plan
 * row sets days and highlights that row against gray ones; the two channel frames set payChannel
 * and move the selection background between them. The pay row maps days to a product id from the
 * inapp_names array and dismisses the dialog. onResume pins the window to the bottom at full
 * screen width with a dimmed background and the bottom_dialog animation.
 */
package com.pl.happydate.fragment.pay;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pl.happydate.utils.ScreenUtils;
import com.pl.hichatting.R;

public class PayDialogFragment extends DialogFragment implements View.OnClickListener {

	private RelativeLayout ninetyDayLayout, thirtyDayLayout, sevenDayLayout, payLayout;
	private FrameLayout aliLayout, wechatLayout;
	/**
	 * Replaced from the arguments in onCreateView; Bundle.getString yields null when the key is
	 * absent.
	 */
	private String type = "";
	/**
	 * Defaults are 90 days and channel 1 until a row is tapped; payChannel becomes 0 after tapping
	 * ali_fl and 1 after wechat_fl.
	 */
	private int days = 90, payChannel = 1;
	private String statisticFrom;
	private boolean fromVideo;
	private View rootView;

	/**
	 * Looks up the plan, channel and pay views in the inflated layout and routes all six of their
	 * clicks to onClick.
	 */
	private void initViews(View view) {
		ninetyDayLayout = (RelativeLayout) view.findViewById(R.id.rl_90day);
		thirtyDayLayout = (RelativeLayout) view.findViewById(R.id.rl_30day);
		sevenDayLayout = (RelativeLayout) view.findViewById(R.id.rl_7day);
		aliLayout = (FrameLayout) view.findViewById(R.id.ali_fl);
		wechatLayout = (FrameLayout) view.findViewById(R.id.wechat_fl);
		ImageView bannerView = (ImageView) view.findViewById(R.id.banner_img);
		payLayout = (RelativeLayout) view.findViewById(R.id.pay_rl);
		ninetyDayLayout.setOnClickListener(this);
		thirtyDayLayout.setOnClickListener(this);
		sevenDayLayout.setOnClickListener(this);
		payLayout.setOnClickListener(this);
		aliLayout.setOnClickListener(this);
		wechatLayout.setOnClickListener(this);
	}

	/**
	 * Chooses the product id by index: 7 days gives gp[0], 30 gives gp[1], 90 gives gp[2], and any
	 * other value keeps gp[0]; the array must hold at least three entries.
	 */
	private void submitOrder(int days) {
		String[] gp = getResources().getStringArray(R.array.inapp_names);
		String productId = gp[0];
		if (days == 7) {
			productId = gp[0];
		} else if (days == 30) {
			productId = gp[1];
		} else if (days == 90) {
			productId = gp[2];
		}
		dismiss();

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.pay_rl:
				submitOrder(days);
				break;
			case R.id.rl_90day:
				days = 90;
				// Each plan row resets the other two to gray before applying pay_type_bg to
				// itself, so only one row is highlighted at a time.
				sevenDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				thirtyDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				ninetyDayLayout.setBackgroundResource(R.mipmap.pay_type_bg);
				break;
			case R.id.rl_30day:
				days = 30;
				sevenDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				ninetyDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				thirtyDayLayout.setBackgroundResource(R.mipmap.pay_type_bg);
				break;
			case R.id.rl_7day:
				days = 7;
				thirtyDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				ninetyDayLayout.setBackgroundColor(getResources().getColor(R.color.gray_bg));
				sevenDayLayout.setBackgroundResource(R.mipmap.pay_type_bg);
				break;
			case R.id.ali_fl:
				aliLayout.setBackgroundResource(R.mipmap.pay_select_bg);
				wechatLayout.setBackgroundResource(android.R.color.transparent);
				payChannel = 0;
				break;
			case R.id.wechat_fl:
				aliLayout.setBackgroundResource(android.R.color.transparent);
				wechatLayout.setBackgroundResource(R.mipmap.pay_select_bg);
				payChannel = 1;
				break;
			default:
				break;
		}

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title feature has to be requested before the dialog's content is set, so this runs
		// before inflation.
		getDialog().requestWindowFeature (Window.FEATURE_NO_TITLE);
		rootView = inflater.inflate(R.layout.fragment_pay, container);
		Bundle arg = getArguments();
		// Without arguments, type stays empty, statisticFrom null and fromVideo false.
		if (arg != null) {
			type = arg.getString("type");
			statisticFrom = arg.getString("statisticFrom");
			fromVideo = arg.getBoolean("isFromVideo", false);
		}
		initViews(rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Window settings are reapplied on each resume, once the dialog window exists.
		Window window = getDialog().getWindow();
		//LayoutParams代表窗体的显示、布局等属性
		WindowManager.LayoutParams params = window.getAttributes();
		// Color 0 is fully transparent, so only the layout's own background is drawn.
		window.setBackgroundDrawable(new ColorDrawable(0));
		int style = R.style.bottom_dialog;
		//进入和退出时产生的动画
		window.getAttributes().windowAnimations = style;
		params.gravity = Gravity.BOTTOM;//设置到底部
		params.dimAmount = 0.8f;//背景变暗程度
		// 宽度持平
		params.width = ScreenUtils.getScreenWidth(getActivity());
		// Applies the gravity, dim amount and width together.
		window.setAttributes(params);
	}
}
