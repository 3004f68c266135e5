package com.pl.happydate.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

/**
 * Binds a SingleDialog to its views: it fills the wheel, title and two button fields and hooks
 * click listeners on the cancel and sure views. unbind clears all of them exactly once, and a
 * second call throws because target is already null.
 */
public class SingleDialog_ViewBinding implements Unbinder {
    private SingleDialog target;
    private View cancelView;
    private View sureView;

    public SingleDialog_ViewBinding(SingleDialog singleDialog, View view) {
        this.target = singleDialog;
        singleDialog.myWheelView = Utils.findRequiredViewAsType(view, R.id.dialog_wheel, "field 'myWheelView'", MyWheelView.class);
        // One lookup serves both the cancelTv field and the click listener; findRequiredView
        // throws if the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'cancelTv' and method 'cancelDialog'");
        // castView checks the found view is a TextView and throws with the given description if
        // not.
        singleDialog.cancelTv = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
        // Only the two clickable views are kept, since they are the only ones whose listeners
        // unbind must remove.
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new SingleCancelClickListener(this, singleDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_sure, "field 'sureTv' and method 'sureDialog'");
        singleDialog.sureTv = Utils.castView(findRequiredView2, R.id.tv_sure, "field 'sureTv'", TextView.class);
        this.sureView = findRequiredView2;
        findRequiredView2.setOnClickListener(new SingleSureClickListener(this, singleDialog));
        // The title needs no listener, so no reference to its view is kept.
        singleDialog.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_dialog_title, "field 'titleTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SingleDialog singleDialog = this.target;
        if (singleDialog != null) {
            this.target = null;
            singleDialog.myWheelView = null;
            singleDialog.cancelTv = null;
            singleDialog.sureTv = null;
            singleDialog.titleTv = null;
            // Listeners are removed before the references are dropped, so the views no longer hold
            // the binding's listeners.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
