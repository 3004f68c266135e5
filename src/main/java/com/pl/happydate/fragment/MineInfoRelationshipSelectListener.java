/*
 * Applies a relationship choice from a SingleDialog. It shows the label and, when mineInfo is
 * loaded, stores a one-based code.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.SingleDialog;

class MineInfoRelationshipSelectListener implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoRelationshipSelectListener(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        fragment.tv_relationship.setText(s);
        if(fragment.mineInfo != null)
        {
            // Index 0 becomes 1 and index 3 becomes 4.
            fragment.mineInfo.relationship = i + 1;
        }
    }
}
