/*
 * Hooks the two clickable views of BuyPrivatePhotosDialogFragment to separate listener objects,
 * and unbind() detaches them again. No view fields are set on the fragment, because only clicks
 * are bound.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class BuyPrivatePhotosDialogFragment_ViewBinding implements Unbinder {
    private BuyPrivatePhotosDialogFragment target;

    private View photoSendView;
    private View premiumView;

    public BuyPrivatePhotosDialogFragment_ViewBinding(final BuyPrivatePhotosDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source. The local is reused for the second lookup, and
        // each view is kept in a field so unbind can reach it.
        View viewId = Utils.findRequiredView(source, R.id.photo_private_send_img, "method 'onClick'");
        photoSendView = viewId;
        viewId.setOnClickListener(new BuyPrivatePhotosClickListener(this,target));
        viewId = Utils.findRequiredView(source, R.id.get_premium, "method 'onClick'");
        premiumView = viewId;
        viewId.setOnClickListener(new BuyPrivatePhotosClickListener2(this,target));
    }

    @Override
    public void unbind() {
        // Because target is cleared before the views, a repeated unbind() throws here instead of
        // touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        photoSendView.setOnClickListener(null);
        photoSendView = null;
        premiumView.setOnClickListener(null);
        premiumView = null;
    }
}
