/*
 * Applies a choice from a single-choice dialog: the name is shown, and when profile data is loaded
 * the 1-based index is stored as a string, so index 0 becomes "1".
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoCharacterListener2 implements SingleDialog.OnItemSelectedListener {
    MineInfoCharacterListener2(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    final MineInfoFragment fragment;

    @Override
    public void onSelected(String selectedName, int  selectedId) {
        fragment.tv_want_character.setText(selectedName);
        if(null != fragment.mineInfo) {
            fragment.mineInfo.want_characters = String.valueOf(selectedId + 1);
        }
    }
}
