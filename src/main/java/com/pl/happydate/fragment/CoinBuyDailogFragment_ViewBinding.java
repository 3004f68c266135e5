/*
 * Gives the close and "no" views of CoinBuyDailogFragment their own listener objects and keeps
 * both views so that unbind() can detach them.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class CoinBuyDailogFragment_ViewBinding implements Unbinder {
    private CoinBuyDailogFragment target;

    private View closeView;
    private View noView;

    public CoinBuyDailogFragment_ViewBinding(final CoinBuyDailogFragment target, View source) {
        this.target = target;

        // A required lookup throws when the layout lacks the id. The quoted text only labels that
        // error.
        View viewId = Utils.findRequiredView(source, R.id.imageview_closecoin, "method 'onClick'");
        closeView = viewId;
        viewId.setOnClickListener(new CoinBuyDialogClickListener(this,target));
        viewId = Utils.findRequiredView(source, R.id.imageview_no, "method 'onClick'");
        noView = viewId;
        viewId.setOnClickListener(new CoinBuyDialogClickListener2(this,target));
    }

    @Override
    public void unbind() {
        // target is nulled first, so calling unbind() twice fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
