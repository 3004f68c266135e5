/*
 * Opens MemberDetailActivity for a tapped list item and passes the item's mid as the "data" extra;
 * long presses are not consumed.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.NearByBean;

class MailItemClickListener implements OnItemClickListener {
    final MailFragment fragment;

    /**
     * Stored by reference and indexed by position. Each element must be a NearByBean.data, or the
     * cast throws ClassCastException.
     */
    final java.util.ArrayList items;

    MailItemClickListener(MailFragment parent,java.util.ArrayList a) {
        fragment = parent;
        this.items=a;
    }
    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {

        // Uses the fragment's activity as context and ignores the o argument in favour of items.
        Intent intent = new Intent(fragment.activity, MemberDetailActivity.class);
        intent.putExtra("data", ((NearByBean.data) items.get(position)).mid);
        fragment.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
