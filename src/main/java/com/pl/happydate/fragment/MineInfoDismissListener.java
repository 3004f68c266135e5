/*
 * Dialog button listener that only dismisses the dialog it is attached to, whichever button was
 * pressed.
 */
package com.pl.happydate.fragment;

import android.content.DialogInterface;

class MineInfoDismissListener implements DialogInterface.OnClickListener {
    final MineInfoFragment fragment;

    MineInfoDismissListener(MineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
