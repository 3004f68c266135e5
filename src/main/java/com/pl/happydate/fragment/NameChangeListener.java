/*
 * Applies a name confirmed in NameDialog to the profile screen. The nickname view always shows it,
 * and the profile model stores it only when mineInfo has been loaded.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.NameDialog;

class NameChangeListener implements NameDialog.OnDialogClickListener {
    final MineInfoFragment fragment;

    NameChangeListener(MineInfoFragment mineInfoFragment) {
        this.fragment = mineInfoFragment;
    }

    @Override
    public void onOkClick(String name) {
        fragment.tv_nickname.setText(name);
        if (fragment.mineInfo != null) {
            fragment.mineInfo.nickname = name;
        }
    }
}
