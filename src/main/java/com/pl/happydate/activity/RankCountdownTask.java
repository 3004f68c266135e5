/*
 * Shows a count of seconds as HH:MM:SS in the rank fragment's countdownText.
 */
package com.pl.happydate.activity;

class RankCountdownTask implements Runnable {
    final RankFragement fragment;
    final int time;

    RankCountdownTask(RankFragement rankfragement, int i) {
        super();
        this.fragment = rankfragement;
        this.time =  i;
    }

    @Override
    public void run() {
        // m holds seconds, h total minutes, s hours and mTime the minutes past the hour. For 3725,
        // m is 5, h is 62, s is 1 and mTime is 2, so the text reads "01:02:05".
        int m = this.time % 60;
        int h = (int) Math.floor(this.time / 60.0);
        int s = (int)Math.floor(h / 60.0);
        int mTime = h % 60;
        String sTime =s<10?"0"+s:s+"";
        sTime+=":";
        sTime+=mTime<10?"0"+mTime:mTime;
        sTime+=":";
        sTime+=m<10?"0"+m:m;
        fragment.countdownText.setText(sTime);
    }
}
