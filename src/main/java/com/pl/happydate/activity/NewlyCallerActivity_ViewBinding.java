/*
 * Fills NewlyCallerActivity's title bar, list and empty-state fields from the inflated layout, and
 * nulls them again in unbind. No listeners are attached here, so unbinding only clears fields.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class NewlyCallerActivity_ViewBinding implements Unbinder {
    private NewlyCallerActivity target;

    public NewlyCallerActivity_ViewBinding(NewlyCallerActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mImageEmpty = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mImageEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewlyCallerActivity target = this.target;
        // unbind works only once. The target is cleared before the fields, so a repeat call throws
        // instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mXRecyclerView = null;
        target.mImageEmpty = null;
    }
}
