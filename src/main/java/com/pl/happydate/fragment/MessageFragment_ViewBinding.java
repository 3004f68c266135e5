/*
 * The constructor fills four fragment fields and keeps the three clickable views so their
 * listeners can be removed later. The no-network and empty views are both fields and click
 * targets, so each is stored twice: once on the fragment and once here.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pl.hichatting.R;

/**
 * Wires MessageFragment's views and click handlers to the layout, and clears them again on unbind.
 */
public class MessageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the already-cleared marker.
     */
    private MessageFragment target;

    /**
     * Kept here only so unbind can reach these views, separately from the fragment's own fields.
     */
    private View viewBackBtn;
    private View viewNoNetwork;
    private View viewEmpty;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent or the view has a different class, quoting
        // the field name in the error.
        target.mMessageRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'mMessageRecyclerView'", XRecyclerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        // Every click listener here forwards to MessageFragment.onClick, which switches on the id.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        viewBackBtn = view;
        view.setOnClickListener(new MessageClickListener(this, target));
        // A single lookup fills both the fragment field and this binding's reference, as the
        // description string says.
        view = Utils.findRequiredView(source, R.id.view_no_network, "field 'noNetworkView' and method 'onClick'");
        target.noNetworkView = view;
        viewNoNetwork = view;
        view.setOnClickListener(new MessageClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onClick'");
        target.emptyView = view;
        viewEmpty = view;
        view.setOnClickListener(new MessageClickListener2(this, target));
    }

    /**
     * Valid once only. A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, and the fields below are then cleared through the local
        // copy.
        this.target = null;

        target.mMessageRecyclerView = null;
        target.titleTv = null;
        target.noNetworkView = null;
        target.emptyView = null;

        // Each listener was built with the fragment, so detaching it drops that reference from the
        // views.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewNoNetwork.setOnClickListener(null);
        viewNoNetwork = null;
        viewEmpty.setOnClickListener(null);
        viewEmpty = null;
    }
}
