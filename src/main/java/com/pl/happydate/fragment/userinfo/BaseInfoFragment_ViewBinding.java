/*
 * Looks up fourteen text views by id in the fragment's inflated view and stores each in the
 * matching fragment field, then releases them all on unbind. The constructor and unbind must be
 * paired: the fields are usable only between them, and unbind may run once per binding.
 */
package com.pl.happydate.fragment.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.hichatting.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
    private BaseInfoFragment target;

    /**
     * source must be the root that contains every listed id; the ids come from the
     * com.pl.hichatting resource class.
     */
    public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws at once when the id is missing or is not a TextView, naming the field
        // in the message, so a layout change fails here rather than later.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nameTv'", TextView.class);
        target.ageTv = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'ageTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.heightTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'heightTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weightTv'", TextView.class);
        target.bloodTv = Utils.findRequiredViewAsType(source, R.id.tv_blood, "field 'bloodTv'", TextView.class);
        target.weChatTv = Utils.findRequiredViewAsType(source, R.id.tv_weChat, "field 'weChatTv'", TextView.class);
        target.qqTv = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'qqTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mobileTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signTv'", TextView.class);
        target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'bodyTv'", TextView.class);
        target.eyesTv = Utils.findRequiredViewAsType(source, R.id.tv_eyes, "field 'eyesTv'", TextView.class);
        target.hairTv = Utils.findRequiredViewAsType(source, R.id.tv_hair, "field 'hairTv'", TextView.class);
        target.genderTv = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'genderTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target once; null means unbind already ran.
        BaseInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the reference first makes any later unbind throw; nulling the fields means
            // the fragment no longer holds the views.
            this.target = null;
            target.nameTv = null;
            target.ageTv = null;
            target.addressTv = null;
            target.heightTv = null;
            target.weightTv = null;
            target.bloodTv = null;
            target.weChatTv = null;
            target.qqTv = null;
            target.mobileTv = null;
            target.signTv = null;
            target.bodyTv = null;
            target.eyesTv = null;
            target.hairTv = null;
            target.genderTv = null;
        }
    }
}
