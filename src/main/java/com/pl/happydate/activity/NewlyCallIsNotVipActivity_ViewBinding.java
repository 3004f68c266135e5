/*
 * Connects NewlyCallIsNotVipActivity's annotated fields to views in the inflated layout, attaches
 * a listener to each of the three clickable views, and undoes all of this in unbind. The
 * constructor fills the target's fields. unbind nulls those fields, detaches every listener and
 * drops the target, so a binding can be released only once.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class NewlyCallIsNotVipActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null means the bindings were already released.
     */
    private NewlyCallIsNotVipActivity target;

    /**
     * These view references are kept only so unbind can detach the listeners installed here.
     */
    private View btnVipView;
    private View vipCancelView;
    private View vipDialogView;

    public NewlyCallIsNotVipActivity_ViewBinding(final NewlyCallIsNotVipActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The buy button is both a field and a click target. It is looked up once as a plain View
        // and then cast, so the same reference also receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_vip, "field 'mVipBtn' and method 'onClick'");
        target.mVipBtn = Utils.castView(view, R.id.btn_vip, "field 'mVipBtn'", Button.class);
        btnVipView = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // target.
        view.setOnClickListener(new NewlyCallIsNotVipActivityClickListener(this, target));
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.mVipRl = Utils.findRequiredViewAsType(source, R.id.vip_show_rl, "field 'mVipRl'", RelativeLayout.class);
        target.loadingFl = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFl'", FrameLayout.class);
        // The dialog area and the cancel icon have no fields; they are looked up only so listeners
        // can be attached.
        view = Utils.findRequiredView(source, R.id.vip_dialog_rl, "method 'onClick'");
        vipDialogView = view;
        view.setOnClickListener(new NewlyCallIsNotVipActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.vip_cancel_img, "method 'onClick'");
        vipCancelView = view;
        view.setOnClickListener(new NewlyCallIsNotVipActivityClickListener3(this, target));
    }

    @Override
    public void unbind() {
        NewlyCallIsNotVipActivity target = this.target;
        // A second call to unbind fails here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mVipBtn = null;
        target.emptyLl = null;
        target.mVipRl = null;
        target.loadingFl = null;

        // Detaching the listeners stops clicks from reaching a target whose view fields are now
        // null.
        btnVipView.setOnClickListener(null);
        btnVipView = null;
        vipDialogView.setOnClickListener(null);
        vipDialogView = null;
        vipCancelView.setOnClickListener(null);
        vipCancelView = null;
    }
}
