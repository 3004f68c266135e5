/*
 * Runnable that releases LockDialogActivity's wake lock, checking isHeld first so a lock that is
 * no longer held is not released again.
 */
package com.pl.happydate.activity;

class LockDialogReleaser implements Runnable {
  final LockDialogActivity activity;

  LockDialogReleaser(LockDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.wakeLock.isHeld()) {
      activity.wakeLock.release();
    }
  }
}
