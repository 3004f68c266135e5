/*
 * Attaches the close and OK views of ConsumeCoinDialogFragment to two listener objects, and stores
 * both views so unbind() can detach them.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class ConsumeCoinDialogFragment_ViewBinding implements Unbinder {
    private ConsumeCoinDialogFragment target;

    private View closeView;
    private View okView;

    public ConsumeCoinDialogFragment_ViewBinding(final ConsumeCoinDialogFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent. The same local then carries the second
        // view.
        View viewId = Utils.findRequiredView(source, R.id.iv_consume_close, "method 'onClick'");
        closeView = viewId;
        viewId.setOnClickListener(new ConsumeCoinDialogClickListener(this,target));
        viewId = Utils.findRequiredView(source, R.id.iv_consume_ok, "method 'onClick'");
        okView = viewId;
        viewId.setOnClickListener(new ConsumeCoinDialogClickListener2(this,target));
    }

    @Override
    public void unbind() {
        // Nulling target first means that calling unbind() a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        closeView.setOnClickListener(null);
        closeView = null;

        okView.setOnClickListener(null);
        okView = null;

    }
}
