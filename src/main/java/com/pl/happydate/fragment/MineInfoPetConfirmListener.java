/*
 * On confirm, builds display names for tv_pets and one-based index strings for mineInfo.pets from
 * the checked flags of a multi-choice pet dialog. All arrays and lists come from the caller, and
 * items must be at least as long as checked.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

import com.pl.happydate.state.Global;

import java.util.ArrayList;

class MineInfoPetConfirmListener implements DialogInterface.OnClickListener {
  final MineInfoFragment fragment;

  final boolean[] checked;

  final StringBuilder builder;

  final String[] items;

  final ArrayList selectedNames;

  final ArrayList selectedIndices;

  MineInfoPetConfirmListener(MineInfoFragment fragment, boolean[] checked, StringBuilder builder,
      String[] items, ArrayList selectedNames, ArrayList selectedIndices) {
    this.fragment = fragment;
    this.checked = checked;
    this.builder = builder;
    this.items = items;
    this.selectedNames = selectedNames;
    this.selectedIndices = selectedIndices;
  }

  @Override
  public void onClick( DialogInterface dialog,  int which) {
    // Example: with checked {false, true} and items {X, Y}, the name Y and the index "2" are
    // added; the index is position plus one.
    for (int i = 0; i < checked.length; i++) {
                    if (checked[i]) {
                        builder.append(items[i]);
                        selectedNames.add(items[i]);
                        selectedIndices.add(String.valueOf(i + 1));
                    }
                    dialog.dismiss();
                }
                // Both lists are appended to rather than cleared, so any entries left in them from
                // earlier are part of the joined strings.
                String selectedIndicesString = Global.joinWithComma(selectedIndices);
                String selectedNamesString = Global.joinWithComma(selectedNames);
                com.blankj.utilcode.util.LogUtils.d("ArrayList2String:" + selectedIndicesString);
                fragment.tv_pets.setText(selectedNamesString);
                // The text view changes regardless; the joined indices are stored only when
                // mineInfo has been loaded.
                if (fragment.mineInfo != null) {
                    fragment.mineInfo.pets = selectedIndicesString;
                }
  }
}
