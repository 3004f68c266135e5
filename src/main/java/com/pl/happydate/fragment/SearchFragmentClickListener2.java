/*
 * A second debounced listener for SearchFragment. It hands its view to the same onClick method, so
 * the view's id decides the result.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFragmentClickListener2 extends DebouncingOnClickListener{
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchFragmentClickListener2(SearchFragment_ViewBinding binding, SearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
