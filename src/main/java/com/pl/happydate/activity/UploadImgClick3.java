/*
 * Passes a debounced click on a bound upload view to UploadImgActivity.onClick with the clicked
 * view. Butter Knife's base class filters out rapid repeat taps first.
 */
package com.pl.happydate.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadImgClick3 extends DebouncingOnClickListener {
    final UploadImgActivity_ViewBinding binding;
    final UploadImgActivity target;

      UploadImgClick3(UploadImgActivity_ViewBinding uploadimgactivity_viewbinding, UploadImgActivity uploadimgactivity)
    {
        super();
        this.binding = uploadimgactivity_viewbinding;
        this.target = uploadimgactivity;
    }

    @Override
    public void doClick(View view)
    {
        target.onClick(view);
    }
}
