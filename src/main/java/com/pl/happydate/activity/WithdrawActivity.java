/*
 * Withdraw screen whose two tappable views both show the tip_nocash layout. showTip fades the tip
 * in over 500 ms, then WithdrawTipAnimationListener fades it out after a 3000 ms delay. Both
 * animations are kept in fields so a new tap or onStop can cancel them before they finish.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pl.happydate.base.BaseActivity;
import com.pl.hichatting.R;

public class WithdrawActivity extends BaseActivity {

  @BindView(R.id.tip_nocash)
  FrameLayout tipLayout;
  /**
   * Null when no fade-in is pending; the fade-in's end listener nulls it.
   */
  AlphaAnimation tipShowAnimation;
  /**
   * Created by the fade-in's end listener only when null, so a fade-out that is already running is
   * not restarted.
   */
  AlphaAnimation tipHideAnimation;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_withdraw;
  }

  @Override
  protected void initViews() {
    // Hidden until the first tap.
    tipLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (tipShowAnimation != null) {
      tipShowAnimation.cancel();
      tipShowAnimation = null;
    }
    if (tipHideAnimation != null) {
      tipHideAnimation.cancel();
      tipHideAnimation = null;
    }
  }

  private void showTip() {
    // Cancelling both animations first makes a repeated tap restart from the fade-in instead of
    // stacking animations.
    if (tipShowAnimation != null) {
      tipShowAnimation.cancel();
      tipShowAnimation = null;
    }
    if (tipHideAnimation != null) {
      tipHideAnimation.cancel();
      tipHideAnimation = null;
    }
    tipShowAnimation = new AlphaAnimation(0.2f, 1.0f);
    tipShowAnimation.setDuration(500);
    tipShowAnimation.setAnimationListener(new WithdrawTipAnimationListener(this));
    // Made visible before the fade starts at alpha 0.2.
    tipLayout.setVisibility(View.VISIBLE);
    tipLayout.startAnimation(tipShowAnimation);
  }

  @OnClick({R.id.img_withdraw, R.id.cl_card})
  public void OnClick(View view) {
    // Both ids lead to the same tip.
    switch (view.getId()) {
      case R.id.img_withdraw:
        showTip();
        break;
      case R.id.cl_card:
        showTip();
        break;
    }
  }
}
