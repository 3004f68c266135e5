/*
 * A periodic timer step that counts ticks, triggers a rank reload on the UI thread every 120
 * ticks, and pushes a countdown to the view.
 */
package com.pl.happydate.activity;

import android.util.Log;

import com.pl.happydate.model.RankBean;

import java.util.TimerTask;

class RankTimerTask extends TimerTask {
  final RankFragement fragment;

  RankTimerTask(RankFragement fragment) {
    super();
    this.fragment = fragment;
  }

  @Override  // java.util.TimerTask
  public void run() {
    fragment.pageIndex++;

    if(fragment.pageIndex >= 120) {
      fragment.pageIndex = 0;
      fragment.getActivity().runOnUiThread(new RankRefreshRunnable(this));
        }

    RankBean rankBean = fragment.getRankBeanByType(fragment.currentType);
    if(rankBean != null) {
      // reset_time is in seconds. The millisecond gap is scaled back to seconds and rounded, so a
      // gap of 5400 ms gives 5, and a reset time that has already passed gives a negative value.
      int secondsLeft = ((int)Math.round(((double)(rankBean.reset_time * 1000L - System.currentTimeMillis())) * 0.001));
      Log.d("RankFragement", "run: " + secondsLeft);
      fragment.refreshRankOnUi(secondsLeft);
    }
  }
}
