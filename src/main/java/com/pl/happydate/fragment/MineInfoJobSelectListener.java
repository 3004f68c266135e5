/*
 * Applies a job choice. It logs the choice, shows the label and saves the text under the
 * "select_job" preference. When mineInfo exists, it also stores the index plus one.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.utils.SharedPrefsUtils;
import com.pl.happydate.view.SingleDialog;

class MineInfoJobSelectListener implements SingleDialog.OnItemSelectedListener
{

    final MineInfoFragment fragment;

    MineInfoJobSelectListener(MineInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onSelected(String s, int i)
    {
        com.blankj.utilcode.util.LogUtils.d((new StringBuilder()).append("data:").append(s).toString());
        fragment.tv_job.setText(s);
        // This is saved before the null check, so the preference updates even when mineInfo is
        // absent.
        SharedPrefsUtils.putObject(fragment.activity, "select_job", s);
        if(fragment.mineInfo != null)
        {
            fragment.mineInfo.job = i + 1;
        }
    }
}
