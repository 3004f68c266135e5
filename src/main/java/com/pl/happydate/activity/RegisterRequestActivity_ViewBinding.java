/*
 * Binds RegisterRequestActivity's recycler view, title bar, description text and icon from the
 * given root view into the activity's fields, and attaches no click handlers. unbind nulls those
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.pl.happydate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class RegisterRequestActivity_ViewBinding implements Unbinder {
    private RegisterRequestActivity target;

    public RegisterRequestActivity_ViewBinding(RegisterRequestActivity registerRequestActivity, View view) {
        this.target = registerRequestActivity;
        // Each lookup fails at bind time, with the quoted field name in the message, when the
        // layout lacks that id or the view has the wrong type.
        registerRequestActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.xRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        registerRequestActivity.mTitleBar = Utils.findRequiredViewAsType(view, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        registerRequestActivity.mDesTx = Utils.findRequiredViewAsType(view, R.id.tv_des, "field 'mDesTx'", TextView.class);
        registerRequestActivity.iconImage = Utils.findRequiredViewAsType(view, R.id.image_icon, "field 'iconImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterRequestActivity registerRequestActivity = this.target;
        if (registerRequestActivity != null) {
            // target is cleared first, so a repeated unbind falls into the exception branch.
            this.target = null;
            registerRequestActivity.mRecyclerView = null;
            registerRequestActivity.mTitleBar = null;
            registerRequestActivity.mDesTx = null;
            registerRequestActivity.iconImage = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
