/*
 * Binder for IndexActivity. The constructor finds the two image views and five clickable views in
 * the inflated layout. It stores the images in the activity's fields and gives each clickable view
 * its own listener object built with the activity, keeping a reference to every such view. unbind
 * reverses all of this exactly once: it clears the activity's fields and detaches each listener.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class IndexActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private IndexActivity target;

    /**
     * These view references exist only so that unbind can remove their listeners again.
     */
    private View registerView;
    private View loginView;
    private View facebookView;
    private View termsView;
    private View policyView;

    public IndexActivity_ViewBinding(IndexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different class.
        // The quoted text names the field in that error.
        target.mBackGroundImg = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mBackGroundImg'", ImageView.class);
        target.mSplashImg = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'mSplashImg'", ImageView.class);
        // The local view is reused for each clickable view in turn, so each reference must be
        // stored before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new IndexClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new IndexClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onClick'");
        facebookView = view;
        view.setOnClickListener(new IndexClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_terms, "method 'onClick'");
        termsView = view;
        view.setOnClickListener(new IndexBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
        policyView = view;
        view.setOnClickListener(new IndexDebounceClickListener(this, target));
    }

    @Override
    public void unbind() {
        IndexActivity target = this.target;
        // A second unbind throws here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackGroundImg = null;
        target.mSplashImg = null;

        // Each listener was built with the activity, so detaching it drops the views' path back to
        // the activity.
        registerView.setOnClickListener(null);
        registerView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        termsView.setOnClickListener(null);
        termsView = null;
        policyView.setOnClickListener(null);
        policyView = null;
    }
}
