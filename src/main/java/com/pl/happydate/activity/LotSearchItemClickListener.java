/*
 * Opens MemberDetailActivity for a tapped entry of the lot search list. The entry is kept as the
 * activity's currentInfo, and its id is passed as text with "from" set to "lot".
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.state.Global;

class LotSearchItemClickListener implements OnItemClickListener {
    final LotSearchActivity activity;

    LotSearchItemClickListener(LotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object itemData, int position) {
        Intent intent = new Intent(activity, MemberDetailActivity.class);
        // The list position is one ahead of Global.fateCache, so position 1 reads cache index 0.
        activity.currentInfo = Global.fateCache.get(position - 1);
        intent.putExtra("data", String.valueOf(activity.currentInfo.id));
        intent.putExtra("from", "lot");
        activity.startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
        return false;
    }
}
