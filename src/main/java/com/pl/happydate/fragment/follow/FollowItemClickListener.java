/*
 * Opens MemberDetailActivity for a tapped follow-list row, passing the member's mid as data and
 * nearby as from, and stores the row as the fragment's selectedItem so a later checkHi event can
 * mark it. Long clicks return false and are not consumed.
 */
package com.pl.happydate.fragment.follow;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class FollowItemClickListener implements OnItemClickListener {
    final BaseFollowModuleFragment fragment;

    FollowItemClickListener(BaseFollowModuleFragment baseRuntimeFragment) {
        this.fragment = baseRuntimeFragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        Intent intent = new Intent(fragment.activity, MemberDetailActivity.class);
        // position is offset by the XRecyclerView refresh header
        this.fragment.selectedItem = this.fragment.dataList.get(position - 1);
        intent.putExtra("data", fragment.selectedItem.mid);
        intent.putExtra("from", "nearby");
        fragment.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
