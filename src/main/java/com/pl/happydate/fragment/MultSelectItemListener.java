/*
 * Toggles the selection of the tapped row in MultSelectFragment.selectedItems, so any number of
 * rows can be selected at once.
 */
package com.pl.happydate.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.pl.happydate.adapter.recyclerview.OnItemClickListener;
import com.pl.happydate.model.SelectedBean;

class MultSelectItemListener implements OnItemClickListener {
  final MultSelectFragment fragment;

  MultSelectItemListener(MultSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
    // Returning false leaves long clicks unconsumed.
    return false;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
    // The position indexes selectedItems directly, so the adapter rows must match that list one to
    // one.
    SelectedBean selectedBean = fragment.selectedItems.get(position);
    selectedBean.isSelected = !selectedBean.isSelected;
    // Only the toggled row is redrawn.
    fragment.adapter.notifyItemChanged(position);
  }
}
