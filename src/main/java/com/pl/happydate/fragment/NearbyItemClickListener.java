/*
 * Opens the member detail page for a tapped nearby row, marked as coming from "nearby". It also
 * remembers that row as the fragment's selectedData, which a later "checkHi" event marks as
 * greeted.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class NearbyItemClickListener implements OnItemClickListener {
    final NearbyFragment fragment;

    NearbyItemClickListener(NearbyFragment nearbyFragment) {
        this.fragment = nearbyFragment;
    }

    @Override
    public void onItemClick(ViewGroup parent, View v, Object state,
                            int position) {
        Intent intent = new Intent(fragment.activity, MemberDetailActivity.class);
        // The position is shifted down by one before indexing nearbyList, so position 1 selects
        // the first entry.
        fragment.selectedData = fragment.nearbyList.get(position - 1);
        intent.putExtra("data", fragment.selectedData.mid);
        intent.putExtra("from", "nearby");
        fragment.startActivity(intent);

    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View v, Object state, int position) {
        // Returns false, leaving long presses unconsumed.
        return false;
    }
}
