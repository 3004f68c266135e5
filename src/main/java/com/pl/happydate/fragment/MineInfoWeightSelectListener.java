/*
 * Applies a weight choice. It shows the label and, when mineInfo exists, drops the last two
 * characters and parses the rest; "60kg" gives 60.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoWeightSelectListener implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoWeightSelectListener(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        fragment.tv_weight.setText(s);
        if(fragment.mineInfo != null)
        {
            // A label shorter than two characters throws here.
            s = s.substring(0, s.length() - 2);
            fragment.mineInfo.weight = Integer.valueOf(s);
        }
    }
}
