/*
 * Connects AlertFragment to its inflated layout. The constructor fills the fragment's four view
 * fields and gives each image a click listener, and unbind() undoes every one of those steps.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class AlertFragment_ViewBinding implements Unbinder {
    private AlertFragment target;

    private View comfirmView;
    private View cancelView;

    public AlertFragment_ViewBinding(final AlertFragment target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent from source. The quoted text only names the
        // field in that error.
        target.titleText=Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'titleText'", TextView.class);
        target.contentText=Utils.findRequiredViewAsType(source,R.id.tv_content,"field 'contentText'",TextView.class);
        comfirmView = Utils.findRequiredView(source, R.id.img_comfirm, "field 'comfirmImg' and method 'onClick'");
        target.comfirmImg=Utils.castView(comfirmView,R.id.img_comfirm,"field 'comfirmImg'",ImageView.class);
        // The confirm and cancel images each get their own listener object, built from this
        // binding and the target fragment.
        comfirmView.setOnClickListener(new AlertFragmentClickListener(this,target));
        cancelView = Utils.findRequiredView(source, R.id.img_cancel, "field 'cancelImg' and method 'onClick'");
        target.cancelImg=Utils.castView(cancelView,R.id.img_cancel,"field 'cancelImg'",ImageView.class);
        cancelView.setOnClickListener(new AlertFragmentClickListener2(this,target));
    }
    @Override
    public void unbind() {
        AlertFragment target = this.target;
        // Because target is nulled first, a second call to unbind() reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleText=null;
        target.contentText=null;
        target.comfirmImg=null;
        target.cancelImg=null;

        // Detaching the listeners and dropping the view references leaves no link from these views
        // back to the fragment.
        comfirmView.setOnClickListener(null);
        comfirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
