/*
 * Binds a BirthdayDialog's views from an inflated layout and later detaches them. The constructor
 * looks up the day and month wheels and the cancel and sure text views by id, keeps the two
 * clickable views, and gives each a click listener that holds this binding and the dialog. unbind
 * clears the dialog's fields and both listeners, and nulls the target, so a second call throws.
 */
package com.pl.happydate.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.wheelview.MyWheelView;
import com.pl.hichatting.R;

public class BirthdayDialog_ViewBinding implements Unbinder {
    private BirthdayDialog target;
    private View cancelView;
    private View sureView;

    public BirthdayDialog_ViewBinding(BirthdayDialog birthdayDialog, View view) {
        this.target = birthdayDialog;
        birthdayDialog.dayWheel = Utils.findRequiredViewAsType(view, R.id.day_wheel, "field 'dayWheel'", MyWheelView.class);
        birthdayDialog.monthWheelView = Utils.findRequiredViewAsType(view, R.id.month_wheel, "field 'monthWheelView'", MyWheelView.class);
        // The description string appears only in the error a required lookup raises when the id is
        // absent; here it names both the field and the click method.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'cancelTv' and method 'cancelDialog'");
        birthdayDialog.cancelTv = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
        // The untyped view is kept so unbind can remove its listener; the dialog holds only the
        // cast TextView.
        this.cancelView = findRequiredView;
        findRequiredView.setOnClickListener(new BirthdayCancelClickListener(this, birthdayDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_sure, "field 'sureTv' and method 'sureDialog'");
        birthdayDialog.sureTv = Utils.castView(findRequiredView2, R.id.tv_sure, "field 'sureTv'", TextView.class);
        this.sureView = findRequiredView2;
        findRequiredView2.setOnClickListener(new BirthdaySureClickListener(this, birthdayDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BirthdayDialog birthdayDialog = this.target;
        if (birthdayDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later unbind call fails the check above.
        this.target = null;
        birthdayDialog.dayWheel = null;
        birthdayDialog.monthWheelView = null;
        birthdayDialog.cancelTv = null;
        birthdayDialog.sureTv = null;
        // Removing the listeners stops the views from holding the binding and dialog after unbind.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
    }
}
