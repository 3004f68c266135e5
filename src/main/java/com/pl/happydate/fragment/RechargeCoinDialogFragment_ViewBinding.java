/*
 * ButterKnife binding that finds the dialog's five click targets and gives each its own listener
 * class, built with this binding and the fragment. Every target, whatever its listener class, ends
 * up in RechargeCoinDialogFragment.onClick, which tells them apart by view id. unbind detaches the
 * listeners and can be called only once.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

/**
 * Connects the five click targets of RechargeCoinDialogFragment to its onClick. Debouncing
 * listeners drop rapid repeat taps.
 */
public class RechargeCoinDialogFragment_ViewBinding implements Unbinder {
    /**
     * Not null from construction until unbind; unbind uses it to detect a second call.
     */
    private RechargeCoinDialogFragment target;

    private View viewBtnBack;
    private View viewRlPaymentOne;
    private View viewRlPaymentTwo;
    private View viewRlVip;
    private View viewCoinRecord;

    /**
     * Built by ButterKnife.bind in onCreateDialog, with the dialog's inflated content view as
     * source.
     */
    public RechargeCoinDialogFragment_ViewBinding(RechargeCoinDialogFragment target, View source) {
        this.target = target;

        View view;
        // The last argument only names the binding in the error thrown when the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new RechargeCoinDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_payment_one, "method 'onClick'");
        viewRlPaymentOne = view;
        view.setOnClickListener(new RechargeCoinDialogClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rl_payment_two, "method 'onClick'");
        viewRlPaymentTwo = view;
        view.setOnClickListener(new RechargeCoinDialogClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onClick'");
        viewRlVip = view;
        view.setOnClickListener(new RechargeCoinDialogClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_coin_record, "method 'onClick'");
        viewCoinRecord = view;
        view.setOnClickListener(new RechargeCoinDialogClickListener5(this, target));
    }

    @Override
    public void unbind() {
        // A second call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops their references to this binding and to the fragment.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewRlPaymentOne.setOnClickListener(null);
        viewRlPaymentOne = null;
        viewRlPaymentTwo.setOnClickListener(null);
        viewRlPaymentTwo = null;
        viewRlVip.setOnClickListener(null);
        viewRlVip = null;
        viewCoinRecord.setOnClickListener(null);
        viewCoinRecord = null;
    }
}
