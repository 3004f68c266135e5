/*
 * Makes the tapped row the only selected bean in SingleSelectFragment.selectedItems and records
 * its position in selectedIndex.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.SelectedBean;

class SingleSelectItemListener implements OnItemClickListener {
  final SingleSelectFragment fragment;

  SingleSelectItemListener(SingleSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    return false;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    // Tapping the row that is already selected changes nothing and skips the refresh.
    if (position == fragment.selectedIndex) {
      return;
    }
    fragment.selectedIndex = position;
    // Every bean is visited. With row 2 selected and row 5 tapped, bean 5 becomes true and bean 2
    // becomes false.
    for (int i = 0; i < fragment.selectedItems.size(); i++) {
      SelectedBean bean = fragment.selectedItems.get(i);
      if (i == fragment.selectedIndex) {
        bean.isSelected = true;
        continue;
      }
      if (bean.isSelected)
        bean.isSelected = false;
    }
    // A full refresh is used because both the old row and the new row change.
    fragment.adapter.notifyDataSetChanged();
  }
}
