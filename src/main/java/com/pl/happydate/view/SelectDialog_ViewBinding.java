package com.pl.happydate.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

/**
 * Binds a SelectDialog to its views: it fills the wheel field, hooks a listener on the confirm
 * button, and unbind undoes both exactly once.
 */
public class SelectDialog_ViewBinding implements Unbinder {
    private SelectDialog target;
    private View confirmView;

    public SelectDialog_ViewBinding(SelectDialog selectDialog, View view) {
        this.target = selectDialog;
        selectDialog.myWheelView = Utils.findRequiredViewAsType(view, R.id.dialog_wheel, "field 'myWheelView'", MyWheelView.class);
        // findRequiredView throws if the layout has no confirm_button, so a wrong layout fails at
        // bind time rather than on click.
        View findRequiredView = Utils.findRequiredView(view, R.id.confirm_button, "method 'confirm'");
        // Kept so unbind can remove the listener later.
        this.confirmView = findRequiredView;
        findRequiredView.setOnClickListener(new SelectConfirmClickListener(this, selectDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SelectDialog selectDialog = this.target;
        if (selectDialog != null) {
            this.target = null;
            selectDialog.myWheelView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        // Reached on a second unbind, since the first sets target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
