/*
 * Opens the detail screen for a tapped rank entry, passing the entry's id as a string extra. Long
 * presses are not consumed.
 */
package com.pl.happydate.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.RankBean;

class RankItemClickListener implements OnItemClickListener {
  final RankFragement fragment;

  RankItemClickListener(RankFragement fragment) {
    this.fragment = fragment;

  }

  @Override
  public void onItemClick(ViewGroup adpter, View view, Object obj, int posotion) {
    // The item object is cast to RankBean.InfoBean, so the adapter must supply items of that type.
    RankBean.InfoBean bean = (RankBean.InfoBean) obj;
    Intent intent = new Intent(fragment.getActivity(), NPCDetailActivity.class);
    intent.putExtra("data", String.valueOf(bean.id));
    this.fragment.startActivity(intent);
  }

  @Override
  public boolean onItemLongClick(ViewGroup adpter, View view, Object obj, int position) {
    // Returning false leaves the long press unhandled.
    return false;
  }
}
