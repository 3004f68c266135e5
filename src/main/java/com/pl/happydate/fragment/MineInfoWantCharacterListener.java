/*
 * Turns a debounced tap on a view bound by MineInfoFragment_ViewBinding into a call to
 * MineInfoFragment.onWantCharacter, without passing the view.
 */
package com.pl.happydate.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineInfoWantCharacterListener extends DebouncingOnClickListener {
  final MineInfoFragment_ViewBinding binding;
  final MineInfoFragment fragment;

  MineInfoWantCharacterListener(MineInfoFragment_ViewBinding binding, MineInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onWantCharacter();
  }
}
