package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final MineInfoFragment fragment;
    final boolean[] checkedItems;

    MineInfoMultiChoiceListener(MineInfoFragment mineInfoFragment, boolean[] checkedItems) {
        this.fragment = mineInfoFragment;
        this.checkedItems = checkedItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Unchecking never clears an entry, so once an item is set to true it stays true for this
        // array.
        if (isChecked) {
            checkedItems[which] = isChecked;
        }
    }
}
