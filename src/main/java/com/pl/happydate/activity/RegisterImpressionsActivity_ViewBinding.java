/*
 * Binds RegisterImpressionsActivity to its layout. The constructor looks up the label view and
 * next button into the activity's fields and attaches one click listener each to the next, back
 * and two location views, keeping those views so that unbind can detach the listeners later.
 * unbind nulls the activity's fields and removes every listener it attached. It may run only once;
 * a second call throws IllegalStateException.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.pl.hichatting.R;

public class RegisterImpressionsActivity_ViewBinding implements Unbinder {
    private RegisterImpressionsActivity target;
    private View viewBtnNext;
    private View viewBtnBack;
    private View viewImageLocation;
    private View viewTextLocation;

    public RegisterImpressionsActivity_ViewBinding(RegisterImpressionsActivity registerImpressionsActivity, View view) {
        this.target = registerImpressionsActivity;
        // Each required lookup fails at bind time with a message naming the field or method when
        // the layout lacks that id.
        registerImpressionsActivity.mlabelListView = Utils.findRequiredViewAsType(view, R.id.labels, "field 'mlabelListView'", LabelsView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
        registerImpressionsActivity.mNextButton = Utils.castView(findRequiredView, R.id.btn_next, "field 'mNextButton'", Button.class);
        this.viewBtnNext = findRequiredView;
        // The next button is both a field and a click target, so the same view is also kept in
        // viewBtnNext for unbind. Each listener receives both this binding and the activity.
        findRequiredView.setOnClickListener(new RegisterImpressionsClickListener(this, registerImpressionsActivity));
        (this.viewBtnBack = Utils.findRequiredView(view, R.id.btn_back, "method 'onClick'")).setOnClickListener(new RegisterImpressionsSecondClickListener(this, registerImpressionsActivity));
        (this.viewImageLocation = Utils.findRequiredView(view, R.id.imageview_location, "method 'onClick'")).setOnClickListener(new RegisterImpressionsClickListener2(this, registerImpressionsActivity));
        (this.viewTextLocation = Utils.findRequiredView(view, R.id.textview_location, "method 'onClick'")).setOnClickListener(new RegisterImpressionsDebounceClickListener(this, registerImpressionsActivity));
    }

    @Override
    public void unbind() {
        RegisterImpressionsActivity registerImpressionsActivity = this.target;
        if (registerImpressionsActivity != null) {
            // Clearing target first marks the binding as spent, which is what makes a repeated
            // unbind throw.
            this.target = null;
            registerImpressionsActivity.mlabelListView = null;
            registerImpressionsActivity.mNextButton = null;
            this.viewBtnNext.setOnClickListener(null);
            this.viewBtnNext = null;
            this.viewBtnBack.setOnClickListener(null);
            this.viewBtnBack = null;
            this.viewImageLocation.setOnClickListener(null);
            this.viewImageLocation = null;
            this.viewTextLocation.setOnClickListener(null);
            this.viewTextLocation = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
