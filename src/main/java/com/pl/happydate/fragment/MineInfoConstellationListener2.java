/*
 * Applies a constellation choice from a single-choice dialog: the name is shown, and when profile
 * data is loaded the 1-based index is stored as an int, so index 0 becomes 1.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoConstellationListener2 implements SingleDialog.OnItemSelectedListener {
    MineInfoConstellationListener2(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    final MineInfoFragment fragment;

    @Override
    public void onSelected(String selectedName, int  selectedId) {
        fragment.tv_constellation.setText(selectedName);
        if(null != fragment.mineInfo) {
            fragment.mineInfo.constellation = selectedId + 1;
        }
    }
}
