/*
 * Binds NearbyBaseFragment's pager, both tab labels, both underline views and the back button by
 * id through ButterKnife. It gives each clickable view its own listener class: NearbyClickListener
 * for the nearby tab, NearbyBaseClickListener for the circle tab and NearbyBaseClickListener2 for
 * the back button. Each listener receives this binding and the fragment. unbind releases the
 * fields and listeners once.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.LazyViewPager;
import com.pl.hichatting.R;

public class NearbyBaseFragment_ViewBinding implements Unbinder {
    private NearbyBaseFragment target;

    private View nearbyView;

    private View circleView;

    private View backView;

    /**
     * Required lookups make a layout missing any of these ids fail at bind time.
     */
    public NearbyBaseFragment_ViewBinding(final NearbyBaseFragment target, View source) {
        this.target = target;

        View view;
        target.mLazyViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mLazyViewPager'", LazyViewPager.class);
        view = Utils.findRequiredView(source, R.id.nearby_tv, "field 'mNearbyTv' and method 'onClick'");
        target.mNearbyTv = Utils.castView(view, R.id.nearby_tv, "field 'mNearbyTv'", TextView.class);
        nearbyView = view;
        // The tab label is both a field and a click target, so it is found once, cast to TextView,
        // and kept for unbind.
        view.setOnClickListener(new NearbyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.circle_tv, "field 'mCircleTv' and method 'onClick'");
        target.mCircleTv = Utils.castView(view, R.id.circle_tv, "field 'mCircleTv'", TextView.class);
        circleView = view;
        view.setOnClickListener(new NearbyBaseClickListener(this, target));
        // The underline views are plain Views with no click binding; the fragment only toggles
        // their visibility.
        target.mNearbyLine = Utils.findRequiredView(source, R.id.nearby_line, "field 'mNearbyLine'");
        target.mCircleLine = Utils.findRequiredView(source, R.id.circle_line, "field 'mCircleLine'");
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new NearbyBaseClickListener2(this, target));
    }

    /**
     * A second call throws IllegalStateException. Otherwise it nulls the fragment's fields and
     * clears the three listeners, so the views no longer hold the listener objects that reference
     * the fragment.
     */
    @Override
    public void unbind() {
        NearbyBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLazyViewPager = null;
        target.mNearbyTv = null;
        target.mCircleTv = null;
        target.mNearbyLine = null;
        target.mCircleLine = null;

        nearbyView.setOnClickListener(null);
        nearbyView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
