/*
 * Confirms a multi-choice travel dialog. It walks the checked flags and, for each ticked item,
 * appends its name to the shared builder and adds the name and its position to two lists. The
 * names are joined with commas and shown in tv_travel. The positions are joined the same way and
 * stored in mineInfo.travels, but only when mineInfo exists.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

import com.pl.happydate.state.Global;

import java.util.ArrayList;

class MineInfoConfirmListener implements DialogInterface.OnClickListener {
  final MineInfoFragment fragment;

  final boolean[] checkedFlags;

  final StringBuilder travelBuilder;

  final String[] travelNames;

  final ArrayList selectedNames;

  final ArrayList selectedIndexes;

  MineInfoConfirmListener(MineInfoFragment fragment, boolean[] checked, StringBuilder tExtra,
      String[] tOfz, ArrayList selectedH, ArrayList str) {
    this.fragment=fragment;
    this.checkedFlags=checked;
    this.travelBuilder=tExtra;
    this.travelNames=tOfz;
    this.selectedNames=selectedH;
    this.selectedIndexes=str;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // 根据是否勾选决定是否显示领tv_Of要迈往 各个国家
    for (int i = 0; i < checkedFlags.length; i++) {
      // checkedFlags and travelNames are matched by index, so travelNames must be at least as long
      // as checkedFlags.
      if (checkedFlags[i]) {
        travelBuilder.append(travelNames[i]);
        selectedNames.add(travelNames[i]);
        // Positions are stored 1-based as strings, so ticking the first and third items adds "1"
        // and "3", which later join to "1,3".
        selectedIndexes.add(String.valueOf(i + 1));
      }
      dialog.dismiss();
    }
    String arr = Global.joinWithComma(selectedIndexes);
    String country=Global.joinWithComma(selectedNames);
    com.blankj.utilcode.util.LogUtils.d("ArrayList2String:"+arr);
    fragment.tv_travel.setText(country);
    if(fragment.mineInfo!=null){
      fragment.mineInfo.travels=arr;
    }
  }
}
