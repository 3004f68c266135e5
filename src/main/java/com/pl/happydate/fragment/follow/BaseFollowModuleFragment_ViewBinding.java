/*
 * Binds the three required views of BaseFollowModuleFragment by id from the inflated layout and
 * clears them on unbind; findRequiredViewAsType throws if a view is missing or has the wrong type,
 * naming the field in the message.
 */
package com.pl.happydate.fragment.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

public class BaseFollowModuleFragment_ViewBinding implements Unbinder {
    private BaseFollowModuleFragment target;

    public BaseFollowModuleFragment_ViewBinding(BaseFollowModuleFragment target, View source) {
        this.target = target;
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mXRecyclerView'", XRecyclerView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BaseFollowModuleFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mXRecyclerView = null;
            target.emptyLl = null;
            target.mProgressBar = null;
        }
    }
}
