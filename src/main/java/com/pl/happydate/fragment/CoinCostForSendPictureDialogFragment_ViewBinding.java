/*
 * Binds the close and OK views of CoinCostForSendPictureDialogFragment to two listener objects,
 * and keeps the views in fields so unbind() can remove those listeners later.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class CoinCostForSendPictureDialogFragment_ViewBinding implements Unbinder {
    private CoinCostForSendPictureDialogFragment target;

    private View closeView;
    private View okView;

    public CoinCostForSendPictureDialogFragment_ViewBinding(final CoinCostForSendPictureDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is not in source. Each found view is stored before its listener is set.
        View viewId = Utils.findRequiredView(source, R.id.iv_close_coin_cost, "method 'onClick'");
        closeView = viewId;
        viewId.setOnClickListener(new CoinCostForSendPictureDialogClickListener(this,target));
        viewId = Utils.findRequiredView(source, R.id.iv_ok, "method 'onClick'");
        okView = viewId;
        viewId.setOnClickListener(new CoinCostForSendPictureDialogClickListener2(this,target));
    }

    @Override
    public void unbind() {
        // Nulling target before the views means a second unbind() throws here rather than on a
        // null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;

        okView.setOnClickListener(null);
        okView = null;

    }
}
