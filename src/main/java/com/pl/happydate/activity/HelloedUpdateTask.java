/*
 * Sets helloed to "1" on the item held by the owning NearByClickListener and refreshes the outer
 * activity's callerAdapter. It then shows a toast and calls showHelloDialogIfNeeded.
 */
package com.pl.happydate.activity;

import com.pl.happydate.utils.ToastUtils;

class HelloedUpdateTask implements Runnable {
  final NearByClickListener owner;

  HelloedUpdateTask(NearByClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.item.helloed = "1";
    owner.owner.outer.callerAdapter.notifyDataSetChanged();
    ToastUtils.showToast(owner.owner.outer);
    owner.owner.outer.showHelloDialogIfNeeded();
  }
}
