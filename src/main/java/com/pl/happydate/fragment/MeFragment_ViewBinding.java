/*
 * Connects the widgets of a fragment layout to fields and click handlers of a MeFragment, and
 * later undoes that. The constructor searches the given root view for each required id, checks the
 * widget type and stores it in a field of the target; clickable widgets also get their own
 * listener object and a reference kept here. unbind reverses this: it clears the target's widget
 * fields, removes every listener and drops the kept references. It may run only once per instance,
 * because a second call finds the target already null and throws.
 */
package com.pl.happydate.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

/**
 * Implements the ButterKnife Unbinder contract, so the caller needs only this object's unbind
 * method to release everything the constructor set up.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that unbind checks to reject a
     * repeated call.
     */
    private MeFragment target;

    /**
     * Each View field below exists only so unbind can reach the widget again to remove its
     * listener. For rows with no matching target field, this is the binding's only handle on them.
     */
    private View iconView;
    private View guideView;
    private View notifyRootView;
    private View helpView;
    private View settingView;
    private View cameraView;
    private View recommendView;
    private View questionView;
    private View markView;
    private View newlyView;
    private View infoView;
    private View vipCenterView;
    private View conditionView;
    private View vipView;
    private View appView;
    private View activityView;
    private View backView;
    private View buyCoinView;
    private View loginOutView;

    /**
     * Every lookup throws if its id is absent from source, and castView also throws on a wrong
     * widget type; the quoted string only names the field or method in that error. A throw partway
     * through leaves the earlier target fields already assigned.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable widget so the found view can be cast, stored
        // and given a listener without a second lookup.
        View view;
        // Found as a plain View and cast afterwards, rather than with findRequiredViewAsType,
        // because this same object also needs a listener and a stored reference.
        view = Utils.findRequiredView(source, R.id.image_icon, "field 'iconImage' and method 'onClick'");
        target.iconImage = Utils.castView(view, R.id.image_icon, "field 'iconImage'", ImageView.class);
        iconView = view;
        // Each listener is given both this binding and the target; what a click does is decided
        // inside that listener class.
        view.setOnClickListener(new MeFragmentClickListener1(this, target));
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
        target.mCoinNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_usercoins, "field 'mCoinNumberTextView'", TextView.class);
        // Only assigned here; no listener or adapter is attached by this binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_guide, "field 'guideImg' and method 'onClick'");
        target.guideImg = Utils.castView(view, R.id.ll_guide, "field 'guideImg'", ImageView.class);
        guideView = view;
        view.setOnClickListener(new MeFragmentClickListener2(this, target));
        target.vipImage = Utils.findRequiredViewAsType(source, R.id.image_vip, "field 'vipImage'", ImageView.class);
        target.percentTv = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'percentTv'", TextView.class);
        target.latelyNumTv = Utils.findRequiredViewAsType(source, R.id.tv_latelyNum, "field 'latelyNumTv'", TextView.class);
        target.markTv = Utils.findRequiredViewAsType(source, R.id.tv_markNum, "field 'markTv'", TextView.class);

        // Same three-step pattern as the icon: cast into the target field, keep the view, attach a
        // listener.
        view = Utils.findRequiredView(source, R.id.notify_root_ll, "field 'notiftLl' and method 'onClick'");
        target.notiftLl = Utils.castView(view, R.id.notify_root_ll, "field 'notiftLl'", LinearLayout.class);
        notifyRootView = view;
        view.setOnClickListener(new MeFragmentClickListener3(this, target));
        target.notifyIconImage = Utils.findRequiredViewAsType(source, R.id.icon_notify_image, "field 'notifyIconImage'", ImageView.class);
        target.notifyNameTv = Utils.findRequiredViewAsType(source, R.id.name_notify_tv, "field 'notifyNameTv'", TextView.class);
        target.notifyContentTv = Utils.findRequiredViewAsType(source, R.id.content_notify_tv, "field 'notifyContentTv'", TextView.class);
        target.mIsVipTv = Utils.findRequiredViewAsType(source, R.id.tv_isVip, "field 'mIsVipTv'", TextView.class);
        target.mFlagVipTv = Utils.findRequiredViewAsType(source, R.id.flag_vip_tv, "field 'mFlagVipTv'", TextView.class);
        // From here on, widgets are bound for clicks only, so nothing is written into the target.
        view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
        helpView = view;
        view.setOnClickListener(new MeFragmentClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new MeFragmentClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onClick'");
        cameraView = view;
        view.setOnClickListener(new MeFragmentClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onClick'");
        recommendView = view;
        view.setOnClickListener(new MeFragmentClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.tv_question, "method 'onClick'");
        questionView = view;
        view.setOnClickListener(new MeFragmentClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.rl_mark, "method 'onClick'");
        markView = view;
        view.setOnClickListener(new MeFragmentClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.rl_newly, "method 'onClick'");
        newlyView = view;
        // Listener class suffixes do not follow the order of ids, so match each id to its class
        // through this wiring rather than by the number in the name.
        view.setOnClickListener(new MeFragmentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
        infoView = view;
        view.setOnClickListener(new MeFragmentClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.rl_vip_center, "method 'onClick'");
        vipCenterView = view;
        view.setOnClickListener(new MeFragmentClickListener32(this, target));
        view = Utils.findRequiredView(source, R.id.rl_condition, "method 'onClick'");
        conditionView = view;
        view.setOnClickListener(new MeFragmentClickListener42(this, target));
        view = Utils.findRequiredView(source, R.id.vip_rl, "method 'onClick'");
        vipView = view;
        view.setOnClickListener(new MeFragmentClickListener52(this, target));
        view = Utils.findRequiredView(source, R.id.rl_app, "method 'onClick'");
        appView = view;
        view.setOnClickListener(new MeFragmentClickListener62(this, target));
        view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onClick'");
        activityView = view;
        view.setOnClickListener(new MeFragmentClickListener72(this, target));
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new MeFragmentClickListener82(this, target));
        view = Utils.findRequiredView(source, R.id.imageview_buycoin, "method 'onClick'");
        buyCoinView = view;
        view.setOnClickListener(new MeFragmentClickListener92(this, target));
        // Unlike the other rows, the description names the method enterLogin, and a separate
        // listener class is used.
        view = Utils.findRequiredView(source, R.id.rl_loginout, "method 'enterLogin'");
        loginOutView = view;
        view.setOnClickListener(new MeFragmentLoginClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be nulled at once while the rest of the method
        // still reaches the fragment.
        MeFragment target = this.target;
        // Guards against double release: for example, a fragment that calls unbind twice gets an
        // exception on the second call instead of a null dereference on iconView.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a later call fails the check above.
        this.target = null;

        // Drops the fragment's widget references; the binding never restores them, so the fragment
        // must not use these fields after unbind.
        target.iconImage = null;
        target.nameTv = null;
        target.idTv = null;
        target.mCoinNumberTextView = null;
        target.recyclerView = null;
        target.guideImg = null;
        target.vipImage = null;
        target.percentTv = null;
        target.latelyNumTv = null;
        target.markTv = null;
        target.notiftLl = null;
        target.notifyIconImage = null;
        target.notifyNameTv = null;
        target.notifyContentTv = null;
        target.mIsVipTv = null;
        target.mFlagVipTv = null;

        // Each listener is detached before its reference is dropped, so the widget stops holding a
        // listener that points back at this binding and the fragment.
        iconView.setOnClickListener(null);
        iconView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        notifyRootView.setOnClickListener(null);
        notifyRootView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        markView.setOnClickListener(null);
        markView = null;
        newlyView.setOnClickListener(null);
        newlyView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        vipCenterView.setOnClickListener(null);
        vipCenterView = null;
        conditionView.setOnClickListener(null);
        conditionView = null;
        vipView.setOnClickListener(null);
        vipView = null;
        appView.setOnClickListener(null);
        appView = null;
        activityView.setOnClickListener(null);
        activityView = null;
        backView.setOnClickListener(null);
        backView = null;
        buyCoinView.setOnClickListener(null);
        buyCoinView = null;
        // Last release; after this the instance holds no views and cannot be bound again.
        loginOutView.setOnClickListener(null);
        loginOutView = null;
    }
}
