package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.NearByBean;

/**
 * Opens the member detail screen for a tapped nearby row. The tapped row is saved as the
 * activity's selectedData. Its mid is passed as "data" with "from" set to "nearby".
 */
class NearbyItemClickListener implements OnItemClickListener {
    final MarkActivity activity;

      NearbyItemClickListener(MarkActivity markactivity) {
        super();
        this.activity =  markactivity;
    }

    @Override
    public void onItemClick(ViewGroup viewgroup, View view, Object obj, int position) {
        Intent memberIntent = new Intent(activity, MemberDetailActivity.class);
        // the list has a header row, so adapter positions are shifted by one
        activity.selectedData = (NearByBean.data)activity.dataList.get(position - 1);
        memberIntent.putExtra("data", activity.selectedData.mid);
        memberIntent.putExtra("from", "nearby");
        activity.startActivity(memberIntent);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
        return false;
    }
}
