/*
 * Supplies a view type per row and a layout id per type.
 */
package com.pl.happydate.adapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getItemLayoutId(int i);

    int getItemViewType(int i, T t);
}
