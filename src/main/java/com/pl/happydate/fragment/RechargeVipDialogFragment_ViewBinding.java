/*
 * Connects the four clickable views of the VIP dialog to RechargeVipDialogFragment.onClick and
 * removes that wiring on unbind. The constructor finds each view by id in the inflated layout,
 * keeps a reference to it, and installs a debounced listener that passes the view on to onClick,
 * which switches on the view's id. unbind clears the target and every listener, and it may run
 * only once.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class RechargeVipDialogFragment_ViewBinding implements Unbinder
{
    private RechargeVipDialogFragment target;

    private View viewBtnBack;
    private View viewIvGet;
    private View viewRlPaymentOne;
    private View viewRlPaymentTwo;

    /**
     * findRequiredView fails when an id is missing from source, so the layout must contain all
     * four views. The description string names the bound method in that error.
     */
    public RechargeVipDialogFragment_ViewBinding(final RechargeVipDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_get, "method 'onClick'");
        viewIvGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_payment_one, "method 'onClick'");
        viewRlPaymentOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_payment_two, "method 'onClick'");
        viewRlPaymentTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null. Clearing the listeners drops the
        // references they hold to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewIvGet.setOnClickListener(null);
        viewIvGet = null;
        viewRlPaymentOne.setOnClickListener(null);
        viewRlPaymentOne = null;
        viewRlPaymentTwo.setOnClickListener(null);
        viewRlPaymentTwo = null;
    }
}
