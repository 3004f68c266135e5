/*
 * Reloads the fragment's rank list for its current type. The timer task posts it to the UI thread.
 */
package com.pl.happydate.activity;

class RankRefreshRunnable implements Runnable {
  final RankTimerTask task;

  RankRefreshRunnable(RankTimerTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.fragment.requestRankList(task.fragment.currentType);
  }
}
