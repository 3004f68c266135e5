/*
 * Applies a choice from a single-choice dialog: the name is shown in the satisfied-parts view, and
 * when profile data is loaded the 1-based index is stored as a string, so index 2 becomes "3".
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoSatisfiedPartsListener implements SingleDialog.OnItemSelectedListener {
    MineInfoSatisfiedPartsListener(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    final MineInfoFragment fragment;

    @Override
    public void onSelected(String selectedName, int  selectedId) {
        fragment.tv_want_satisfied_parts.setText(selectedName);
        if(null != fragment.mineInfo) {
            fragment.mineInfo.want_satisfied_parts = String.valueOf(selectedId + 1);
        }
    }
}
