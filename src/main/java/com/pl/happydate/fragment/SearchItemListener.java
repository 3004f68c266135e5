/*
 * Opens a member's detail screen when a search result row is tapped.
 */
package com.pl.happydate.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.activity.MemberDetailActivity;
import com.pl.happydate.adapter.recyclerview.OnItemClickListener;

class SearchItemListener implements OnItemClickListener {
  final SearchFragment fragment;

  SearchItemListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object o, int position) {
    Intent intent = new Intent(fragment.activity, MemberDetailActivity.class);
    // The adapter has taken the list's leading rows off the position.
    fragment.helloTarget = fragment.dataList.get(position);
    // Only the entry's mid travels to MemberDetailActivity, under the "data" extra.
    intent.putExtra("data",fragment.helloTarget.mid);
    fragment.startActivity(intent);
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
    // Returning false leaves long presses unhandled.
    return false;
  }
}
