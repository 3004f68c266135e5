/*
 * Applies a height choice. It shows the label and, when mineInfo exists, parses the label's first
 * three characters; "172cm" gives 172.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoHeightSelectListener implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoHeightSelectListener(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        fragment.tv_height.setText(s);
        if(fragment.mineInfo != null)
        {
            // A label shorter than three characters throws, and non-digits make Integer.valueOf
            // throw.
            s = s.substring(0, 3);
            fragment.mineInfo.height = Integer.valueOf(s);
        }
    }
}
