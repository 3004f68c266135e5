/*
 * Listener for a confirm dialog, tied to a nearby fragment; its onClick is empty, so pressing any
 * button triggers nothing here.
 */
package com.pl.happydate.fragment;

import com.pl.happydate.view.ConfirmDialog;

class CircleDialogListener implements ConfirmDialog.ConfirmDialogListener {
    CircleDialogListener(NearbyBaseFragment fragment) {
        this.fragment = fragment;
    }

    final NearbyBaseFragment fragment;

    @Override
    public void onClick(ConfirmDialog circleDialog, int which) {
    }
}
