package com.pl.happydate.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

/**
 * Binds a WeChatDialog to its views: it fills the sure, name and image fields and hooks a click
 * listener on the sure button and on the image. unbind clears the fields and listeners exactly
 * once, and a second call throws because target is already null.
 */
public class WeChatDialog_ViewBinding implements Unbinder {
    private WeChatDialog target;
    private View publicImgView;
    private View sureView;

    public WeChatDialog_ViewBinding(WeChatDialog weChatDialog, View view) {
        this.target = weChatDialog;
        // One lookup fills sureTv and receives a listener; findRequiredView throws if the id is
        // missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_sure, "field 'sureTv' and method 'onClick'");
        weChatDialog.sureTv = Utils.castView(findRequiredView, R.id.tv_sure, "field 'sureTv'", TextView.class);
        this.sureView = findRequiredView;
        findRequiredView.setOnClickListener(new WeChatClickListener(this, weChatDialog));
        // The name field has no click binding, so only its field is set and no view reference is
        // kept.
        weChatDialog.nameEdit = Utils.findRequiredViewAsType(view, R.id.edit_name, "field 'nameEdit'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.public_img, "field 'publicImg' and method 'onClick'");
        // castView throws if public_img is not an ImageView, naming the field in the message.
        weChatDialog.publicImg = Utils.castView(findRequiredView2, R.id.public_img, "field 'publicImg'", ImageView.class);
        this.publicImgView = findRequiredView2;
        // A separate listener object per view, each built with this binding and the dialog.
        findRequiredView2.setOnClickListener(new WeChatImageClickListener(this, weChatDialog));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WeChatDialog weChatDialog = this.target;
        if (weChatDialog != null) {
            this.target = null;
            weChatDialog.sureTv = null;
            weChatDialog.nameEdit = null;
            weChatDialog.publicImg = null;
            // Each stored view has its listener removed before the reference is dropped, matching
            // the two listeners set in the constructor.
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            this.publicImgView.setOnClickListener(null);
            this.publicImgView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
