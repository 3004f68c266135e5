/*
 * Binds VisitorsActivity's four annotated fields to views in the inflated layout. There are no
 * click bindings here, because the activity sets its listeners in initViews. unbind may run only
 * once; it nulls the fields and throws if called again.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.happydate.view.TitleBar;
import com.pl.hichatting.R;

public class VisitorsActivity_ViewBinding implements Unbinder {
    private VisitorsActivity target;

    public VisitorsActivity_ViewBinding(VisitorsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, and names the
        // field in the error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mVipTv = Utils.findRequiredViewAsType(source, R.id.tv_visitor_vip, "field 'mVipTv'", TextView.class);
    }

    @Override
    public void unbind() {
        VisitorsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.mTitleBar = null;
        target.mXRecyclerView = null;
        target.mEmptyLl = null;
        target.mVipTv = null;
    }
}
