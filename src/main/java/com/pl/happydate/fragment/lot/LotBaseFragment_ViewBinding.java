/*
 * ButterKnife binding for LotBaseFragment. The constructor assigns the fragment's view fields from
 * the inflated layout and attaches click forwarders to five views, which it keeps in its own
 * fields. unbind reverses this: it sets the fragment's fields to null and removes the listeners,
 * so the fragment must not use these views after unbind. Any id missing from the layout makes the
 * lookup throw when the binding is made.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.view.HackyViewPager;
import com.pl.happydate.view.VerticalViewPager;
import com.pl.hichatting.R;
import com.zhangyf.gift.RewardLayout;

/**
 * Wires the feed's views and click handlers to the layout, and clears them again on unbind.
 * ButterKnife also uses it for LotListFragment, which has no binding of its own.
 */
public class LotBaseFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; unbind uses it to detect a second call.
     */
    private LotBaseFragment target;

    /**
     * These views are kept only so unbind can detach their listeners. image_close has no matching
     * field in the fragment.
     */
    private View viewImageBanner;
    private View viewUpgradeVip;
    private View viewCount;
    private View viewNotifyRoot;
    private View viewImageClose;

    /**
     * target is final so the inline listener for image_close can capture it.
     */
    public LotBaseFragment_ViewBinding(final LotBaseFragment target, View source) {
        this.target = target;

        View view;
        target.mRlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_bg_viewpager, "field 'mRlViewPager'", RelativeLayout.class);
        target.mRechargeViewPager = Utils.findRequiredViewAsType(source, R.id.recharge_banner_viewpager, "field 'mRechargeViewPager'", VerticalViewPager.class);
        // findRequiredView followed by castView both fills the fragment field and keeps the raw
        // view for its listener. castView throws if the view is not of the named class.
        view = Utils.findRequiredView(source, R.id.image_banner, "field 'mBannerImg' and method 'onClick'");
        target.mBannerImg = Utils.castView(view, R.id.image_banner, "field 'mBannerImg'", ImageView.class);
        viewImageBanner = view;
        // Every click listener here forwards to LotBaseFragment.onClick, which switches on the id.
        view.setOnClickListener(new LotFragmentClickListener1(this, target));
        // EventHandlerCallback advances this pager on each timer tick.
        target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'mBannerViewPager'", HackyViewPager.class);
        target.mRechargeBg = Utils.findRequiredViewAsType(source, R.id.rl_recharge_bg, "field 'mRechargeBg'", RelativeLayout.class);
        target.deadlineTv = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'deadlineTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_upgrade_vip, "field 'mUpgradeVip' and method 'onClick'");
        target.mUpgradeVip = Utils.castView(view, R.id.rl_upgrade_vip, "field 'mUpgradeVip'", RelativeLayout.class);
        viewUpgradeVip = view;
        view.setOnClickListener(new LotFragmentClickListener2(this, target));
        target.mRlBanner = Utils.findRequiredViewAsType(source, R.id.banner_rl, "field 'mRlBanner'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_count, "field 'countRl' and method 'onClick'");
        target.countRl = Utils.castView(view, R.id.rl_count, "field 'countRl'", RelativeLayout.class);
        viewCount = view;
        view.setOnClickListener(new LotFragmentClickListener3(this, target));
        target.countTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTv'", TextView.class);
        target.mBgRed = Utils.findRequiredViewAsType(source, R.id.bg_red_iv, "field 'mBgRed'", ImageView.class);
        // LoadMoreListener adds this list's header count to the cached card count to find the
        // position of the last card.
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        // This bar is both tappable and hidden by HideNotifyRunnable.
        view = Utils.findRequiredView(source, R.id.notify_root_ll, "field 'notifyLl' and method 'onClick'");
        target.notifyLl = Utils.castView(view, R.id.notify_root_ll, "field 'notifyLl'", LinearLayout.class);
        viewNotifyRoot = view;
        view.setOnClickListener(new LotFragmentClickListener4(this, target));
        target.notifyIconImage = Utils.findRequiredViewAsType(source, R.id.icon_notify_image, "field 'notifyIconImage'", ImageView.class);
        target.notifyNameTv = Utils.findRequiredViewAsType(source, R.id.name_notify_tv, "field 'notifyNameTv'", TextView.class);
        target.notifyContentTv = Utils.findRequiredViewAsType(source, R.id.content_notify_tv, "field 'notifyContentTv'", TextView.class);
        // The gift row container; GiftAdapter implements this view's adapter interface.
        target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.llgiftcontent, "field 'rewardLayout'", RewardLayout.class);
        // image_close binds only a click and no field. It uses an inline debounced listener
        // instead of a named class.
        view = Utils.findRequiredView(source, R.id.image_close, "method 'onClick'");
        viewImageClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Valid once only. A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        // target is copied to a local so the field can be cleared at once and the fragment's
        // fields still reached below.
        LotBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields gets null.
        target.mRlViewPager = null;
        target.mRechargeViewPager = null;
        target.mBannerImg = null;
        target.mBannerViewPager = null;
        target.mRechargeBg = null;
        target.deadlineTv = null;
        target.mUpgradeVip = null;
        target.mRlBanner = null;
        target.countRl = null;
        target.countTv = null;
        target.mBgRed = null;
        target.mXRecyclerView = null;
        target.notifyLl = null;
        target.notifyIconImage = null;
        target.notifyNameTv = null;
        target.notifyContentTv = null;
        target.rewardLayout = null;

        // Removing the listeners drops their references to this binding and to the fragment.
        viewImageBanner.setOnClickListener(null);
        viewImageBanner = null;
        viewUpgradeVip.setOnClickListener(null);
        viewUpgradeVip = null;
        viewCount.setOnClickListener(null);
        viewCount = null;
        viewNotifyRoot.setOnClickListener(null);
        viewNotifyRoot = null;
        viewImageClose.setOnClickListener(null);
        viewImageClose = null;
    }
}
