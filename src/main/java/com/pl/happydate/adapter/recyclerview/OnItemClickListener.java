/*
 * Receives the parent, row view, data item and header-corrected index for row clicks and long
 * clicks.
 */
package com.pl.happydate.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup viewGroup, View view, T t, int i);

    boolean onItemLongClick(ViewGroup viewGroup, View view, T t, int i);
}
