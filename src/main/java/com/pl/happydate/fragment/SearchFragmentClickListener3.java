/*
 * A third debounced listener that routes its view to SearchFragment.onClick. The binding and
 * fragment are set once, when the listener is constructed.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFragmentClickListener3 extends DebouncingOnClickListener{
    final SearchFragment_ViewBinding binding;
    final SearchFragment fragment;

    SearchFragmentClickListener3(SearchFragment_ViewBinding binding, SearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
