/*
 * Binds BrowsePhotoActivity's views in the ButterKnife style. The constructor finds each required
 * view in the inflated layout, stores it in the activity's field and attaches debounced click
 * delegates to the greeting, next, delete and send buttons. It keeps those four views so unbind
 * can detach their listeners. unbind can succeed only once.
 */
package com.pl.happydate.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pl.happydate.view.HackyViewPager;
import com.pl.hichatting.R;

public class BrowsePhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is caught.
     */
    private BrowsePhotoActivity target;
    private View viewHi;
    private View viewSend;
    private View viewDelete;
    private View viewNext;

    /**
     * Each findRequired call throws if the id is not in the layout, and the quoted text names the
     * field or method in that error.
     */
    public BrowsePhotoActivity_ViewBinding(BrowsePhotoActivity browsePhotoActivity, View view) {
        this.target = browsePhotoActivity;
        browsePhotoActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
        browsePhotoActivity.indicateTv = Utils.findRequiredViewAsType(view, R.id.tv_indicate, "field 'indicateTv'", TextView.class);
        // image_hi is both a field and a click target, so it is found once, cast for the field and
        // kept for its listener.
        View hiView = Utils.findRequiredView(view, R.id.image_hi, "field 'hiImage' and method 'onClick'");
        browsePhotoActivity.hiImage = Utils.castView(hiView, R.id.image_hi, "field 'hiImage'", ImageButton.class);
        this.viewHi = hiView;
        hiView.setOnClickListener(new BrowsePhotoBindingClickListener(this, browsePhotoActivity));
        browsePhotoActivity.helloRl = Utils.findRequiredViewAsType(view, R.id.rl_hello, "field 'helloRl'", RelativeLayout.class);
        browsePhotoActivity.sendRl = Utils.findRequiredViewAsType(view, R.id.rl_send, "field 'sendRl'", RelativeLayout.class);
        browsePhotoActivity.deleteRl = Utils.findRequiredViewAsType(view, R.id.rl_delete, "field 'deleteRl'", RelativeLayout.class);
        browsePhotoActivity.mLlclickVip = Utils.findRequiredViewAsType(view, R.id.main_content, "field 'mLlclickVip'", RelativeLayout.class);
        // The next, delete and send buttons have no activity field. They are held only here so
        // unbind can clear their listeners.
        View nextView = Utils.findRequiredView(view, R.id.image_next, "method 'onClick'");
        this.viewNext = nextView;
        nextView.setOnClickListener(new BrowsePhotoBindingClickListener2(this, browsePhotoActivity));
        View deleteView = Utils.findRequiredView(view, R.id.image_delete, "method 'onClick'");
        this.viewDelete = deleteView;
        deleteView.setOnClickListener(new BrowsePhotoBindingClickListener3(this, browsePhotoActivity));
        View sendView = Utils.findRequiredView(view,R.id.image_send,"method 'onClick'");
        this.viewSend = sendView;
        sendView.setOnClickListener(new BrowsePhotoActivityClickListener(this,browsePhotoActivity));
    }

    @Override
    public void unbind() {
        BrowsePhotoActivity browsePhotoActivity = this.target;
        // Clears the activity's view fields and the four click listeners so neither side keeps the
        // other's views. A second call finds target null and throws IllegalStateException.
        if (browsePhotoActivity != null) {
            this.target = null;
            browsePhotoActivity.viewPager = null;
            browsePhotoActivity.indicateTv = null;
            browsePhotoActivity.hiImage = null;
            browsePhotoActivity.helloRl = null;
            browsePhotoActivity.sendRl = null;
            browsePhotoActivity.deleteRl = null;
            browsePhotoActivity.mLlclickVip = null;

            this.viewHi.setOnClickListener(null);
            this.viewHi = null;
            this.viewNext.setOnClickListener(null);
            this.viewNext = null;
            this.viewDelete.setOnClickListener(null);
            this.viewDelete = null;
            this.viewSend.setOnClickListener(null);
            this.viewSend = null;
            return ;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
