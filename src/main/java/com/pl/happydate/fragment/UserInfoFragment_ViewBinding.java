/*
 * Binds a UserInfoFragment to its inflated layout. The constructor finds each view by id under
 * source, stores ten of them in the fragment's fields, and attaches click listeners to nine views,
 * each listener built from this binding and the fragment. Those nine clickable views are also kept
 * here so that unbind can detach their listeners later. unbind may be called at most once; it
 * clears the fragment's fields and the listeners and leaves the binding unusable.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which turns this field into the marker that a binding has
     * already been cleared.
     */
    private UserInfoFragment target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners; views that are
     * also fragment fields are reached through the target instead.
     */
    private View viewSet;

    private View viewVipInfo;

    private View viewVisitors;

    private View viewEdit;

    private View viewVisit;

    private View viewCoins;

    private View viewPremium;

    private View viewCoin;

    private View viewWithdraw;

    /**
     * source must be the root that contains every id used below; this binding runs against the
     * fragment's fields and expects them to be assignable.
     */
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id under source and casts the result, throwing
        // IllegalStateException with the quoted description if the view is missing or of the wrong
        // type.
        target.headImage = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'headImage'", ImageView.class);
        target.nameAgeText = Utils.findRequiredViewAsType(source, R.id.tv_name_age, "field 'nameAgeText'", TextView.class);
        target.userIdText = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'userIdText'", TextView.class);
        target.coinText = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'coinText'", TextView.class);
        target.headBg = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'headBg'", ImageView.class);
        // ll_vip_info is both a fragment field and a click target, so it is looked up once as a
        // plain View, then cast for the field and kept here for its listener.
        view = Utils.findRequiredView(source, R.id.ll_vip_info, "field 'vipInfoLayout' and method 'onClick'");
        target.vipInfoLayout = Utils.castView(view, R.id.ll_vip_info, "field 'vipInfoLayout'", LinearLayout.class);
        viewVipInfo = view;
        view.setOnClickListener(new UserInfoClickListener(this, target));
        target.vipTimeText = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'vipTimeText'", TextView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_cion, "field 'vipIcon'", ImageView.class);
        target.vistorsNum = Utils.findRequiredViewAsType(source, R.id.tv_vistors_num, "field 'vistorsNum'", TextView.class);
        target.vistorsImg = Utils.findRequiredViewAsType(source, R.id.visitors_iv, "field 'vistorsImg'", ImageView.class);
        // Views that only handle clicks are not stored on the fragment; this binding keeps the
        // only reference.
        view = Utils.findRequiredView(source, R.id.img_set, "method 'onClick'");
        viewSet = view;
        view.setOnClickListener(new UserInfoClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.img_edit, "method 'onClick'");
        viewEdit = view;
        view.setOnClickListener(new UserInfoClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.img_visit, "method 'onClick'");
        viewVisit = view;
        view.setOnClickListener(new UserInfoClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.layout_premium, "method 'onClick'");
        viewPremium = view;
        view.setOnClickListener(new UserInfoClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.layout_coins, "method 'onClick'");
        viewCoins = view;
        view.setOnClickListener(new UserInfoFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_visitors, "method 'onClick'");
        viewVisitors = view;
        view.setOnClickListener(new UserInfoFragmentClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_coin, "method 'onClick'");
        viewCoin = view;
        view.setOnClickListener(new UserInfoFragmentClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.img_withdraw, "method 'onClick'");
        viewWithdraw = view;
        view.setOnClickListener(new UserInfoFragmentClickListener4(this, target));
    }

    @Override
    public void unbind() {
        UserInfoFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a later call fails even though a local copy is still
        // used for the steps below.
        this.target = null;

        // Nulling the fragment's fields drops its references to views from a layout that is being
        // torn down.
        target.headImage = null;
        target.nameAgeText = null;
        target.userIdText = null;
        target.coinText = null;
        target.headBg = null;
        target.vipInfoLayout = null;
        target.vipTimeText = null;
        target.vipIcon = null;
        target.vistorsNum = null;
        target.vistorsImg = null;

        // Each listener holds this binding and the fragment, so removing it from the view breaks
        // that reference chain before the view field itself is cleared.
        viewVipInfo.setOnClickListener(null);
        viewVipInfo = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewVisit.setOnClickListener(null);
        viewVisit = null;
        viewPremium.setOnClickListener(null);
        viewPremium = null;
        viewCoins.setOnClickListener(null);
        viewCoins = null;
        viewVisitors.setOnClickListener(null);
        viewVisitors = null;
        viewCoin.setOnClickListener(null);
        viewCoin = null;
        viewWithdraw.setOnClickListener(null);
        viewWithdraw = null;
    }
}
