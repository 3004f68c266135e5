/*
 * Listener made for each banner page, holding only the page's index. The banner itself is read
 * from the fragment when the tap happens. The tap is logged, the source is tagged, and the action
 * is chosen by banner.type.
 */
package com.pl.happydate.fragment.lot;

import android.content.Intent;
import android.view.View;

import com.pl.happydate.activity.WebViewActivity;
import com.pl.happydate.fragment.RechargeCoinDialogFragment;
import com.pl.happydate.fragment.RechargeVipDialogFragment;
import com.pl.happydate.model.ActiveBean;
import com.pl.happydate.model.IndexBannerBean;
import com.pl.happydate.state.Global;
import com.pl.happydate.utils.CommonUtils;

/**
 * Acts on a tap on a feed banner by its type, as the index popup does: 1 buys its product, 2 opens
 * the coin or VIP recharge dialog, 3 opens click_url in a web view.
 */
class BannerItemClickListener implements View.OnClickListener {
    final LotBaseFragment.BannerPagerAdapter adapter;
    final int index;

    BannerItemClickListener(LotBaseFragment.BannerPagerAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        LotBaseFragment fragment = adapter.fragment;
        // The index must still be valid in fragment.banners when the tap arrives, because the
        // banner is looked up at that moment rather than captured.
        IndexBannerBean.AppBanner banner = fragment.banners.get(index);
        ActiveBean.getInstance().sendCustomEvent("click_Banner", new ActiveBean.CustomArgument("id", "" + banner.id));
        // This is set before dispatch, so a dialog opened below reports the banner as its source;
        // RechargeCoinDialogFragment sends Global.gameName as "source".
        Global.gameName = "page_fate_banner";
        switch (banner.type) {
            case 1:
                // The banner's product_source is passed as the payment channel.
                CommonUtils.buyProduct(banner.product_id, banner.product_source);
                break;
            case 2:
                // A page value other than "coin" or "vip" does nothing.
                if ("coin".equals(banner.page)) {
                    RechargeCoinDialogFragment.displayDialog(fragment.getActivity().getFragmentManager(), "LotBaseFragment");
                } else if ("vip".equals(banner.page)) {
                    RechargeVipDialogFragment.showDialog(fragment.getActivity().getFragmentManager(), "LotBaseFragment");
                }
                break;
            case 3:
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("data", banner.click_url);
                fragment.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
