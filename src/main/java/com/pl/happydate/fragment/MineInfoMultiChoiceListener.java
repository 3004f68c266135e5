/*
 * Writes a multi-choice dialog's selections into a boolean array shared with the caller, so
 * whoever holds that array sees the current choices.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final MineInfoFragment fragment;
    /**
     * Must have one entry per dialog item, since which is used directly as the index.
     */
    final boolean[] checkedItems;

    MineInfoMultiChoiceListener(MineInfoFragment mineInfoFragment, boolean[] checkedItems) {
        this.fragment = mineInfoFragment;
        this.checkedItems = checkedItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Each entry follows the latest checked state of its item.
        checkedItems[which] = isChecked;
    }
}
