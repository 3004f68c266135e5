/*
 * Applies a body-type choice from a SingleDialog. It shows the label and, when mineInfo is loaded,
 * stores the choice as a one-based code.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoBodyTypeSelectListener2 implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoBodyTypeSelectListener2(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        fragment.tv_body_type.setText(s);
        if(fragment.mineInfo != null)
        {
            // Index 0 is stored as 1 and index 2 as 3.
            fragment.mineInfo.body_type = i + 1;
        }
    }
}
