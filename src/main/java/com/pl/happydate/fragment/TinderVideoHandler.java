package com.pl.happydate.fragment;

class TinderVideoHandler implements com.volokh.danylo.video_player_manager.a.a_2 {
    TinderVideoHandler(TinderFragement fragment) {
        this.fragment = fragment;
    }

    final TinderFragement fragment;

    /**
     * Every event received here is ignored.
     */
    @Override
    public void a(com.volokh.danylo.video_player_manager.b.a_2 event) {
    }
}
