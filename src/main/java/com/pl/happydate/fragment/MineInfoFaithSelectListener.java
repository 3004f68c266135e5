/*
 * Applies a faith choice from a SingleDialog. It shows the label and, when mineInfo is loaded,
 * stores the index plus one, so index 0 becomes 1.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoFaithSelectListener implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoFaithSelectListener(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        fragment.tv_faith.setText(s);
        if(fragment.mineInfo != null)
        {
            fragment.mineInfo.faith = i + 1;
        }
    }
}
