/*
 * Dialog button handler that dismisses whichever dialog it is attached to, no matter which button
 * was pressed.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoDismissListener2 implements DialogInterface.OnClickListener {
    final MineInfoFragment fragment;

    MineInfoDismissListener2(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
