/*
 * Handles a tap on the search control. It first copies the user's VIP flag from Global.mineInfo
 * into fragment.searchMode, using 0 when no profile is loaded. Only when that value is not 1 does
 * it log the page visit and a click_search event tagged vip "n", then open the search popup.
 */
package com.pl.happydate.fragment;

import android.app.DialogFragment;
import android.util.Log;
import android.view.View;

import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.MineInfoBean;
import com.pl.happydate.state.Global;
import com.pl.hichatting.R;

class LotClickListener5 implements View.OnClickListener {
  final LotFragment fragment;

  LotClickListener5(LotFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    MineInfoBean mineInfo = Global.mineInfo;
    if (mineInfo != null) {
      fragment.searchMode = mineInfo.mine_app_info.is_vip;
    } else {
      fragment.searchMode = 0;
    }
    // For example, is_vip 1 does nothing here, while 0 or a missing profile opens
    // SearchPopWindowFragment under the tag "searchPopDialog".
    if (fragment.searchMode != 1) {
      Log.d("LotFragment", "onClick: 点击点击点击测试");
      ActiveBean.getInstance().pageVisit(fragment.getString(R.string.tips_search));
      ActiveBean.getInstance().sendCustomEvent("click_search", new ActiveBean.CustomArgument("vip", "n"));
      Global.gameName = "search";
      DialogFragment nameDialogFragment = new SearchPopWindowFragment();
      nameDialogFragment.show(fragment.getActivity().getFragmentManager(), "searchPopDialog");
    }
  }
}
