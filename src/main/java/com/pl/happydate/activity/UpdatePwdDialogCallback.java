/*
 * Closes the password screen whichever button index the dialog reports, since the index is never
 * checked.
 */
package com.pl.happydate.activity;

import com.pl.happydate.view.ConfirmDialog;

class UpdatePwdDialogCallback implements ConfirmDialog.ConfirmDialogListener {
  final UpdatePwdActivity activity;

  UpdatePwdDialogCallback(UpdatePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(ConfirmDialog dialog, int index) {
    this.activity.finish();
  }
}
