/*
 * Records multi-choice dialog toggles into a boolean array supplied by the caller, which sees each
 * change because the array reference is stored as is.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoCheckListener implements DialogInterface.OnMultiChoiceClickListener {
    final MineInfoFragment fragment;

    /**
     * Indexed by the dialog's item position, so its length must cover every item.
     */
    final boolean[] checkedItems;

    MineInfoCheckListener(MineInfoFragment parent, boolean b[]) {
        fragment=parent;
        checkedItems=b;
    }
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Each entry follows the latest checked state of its item.
        checkedItems[which] = isChecked;
    }
}
