/*
 * Forwards each click that passes ButterKnife's debounce to LotBaseFragment.onClick, passing the
 * clicked view unchanged.
 */
package com.pl.happydate.fragment.lot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LotFragmentClickListener1 extends DebouncingOnClickListener {
    final LotBaseFragment_ViewBinding binding;
    final LotBaseFragment fragment;

    LotFragmentClickListener1(LotBaseFragment_ViewBinding viewBinding, LotBaseFragment target) {
        binding = viewBinding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The fragment decides what to do from the view it receives.
        fragment.onClick(view);
    }
}
