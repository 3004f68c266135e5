/*
 * A debounced listener that forwards the clicked view to SearchFragment.onClick, which tells the
 * bound views apart by their ids.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFragmentClickListener extends DebouncingOnClickListener{
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchFragmentClickListener(SearchFragment_ViewBinding binding, SearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
