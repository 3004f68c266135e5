/*
 * Listens for player item changes from the video player manager; onPlayerItemChanged ignores its
 * event, so a change of the playing item does nothing here.
 */
package com.pl.happydate.fragment;

class TinderVideoHandler implements com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener {
    TinderVideoHandler(TinderFragement fragment) {
        this.fragment = fragment;
    }

    final TinderFragement fragment;

    @Override
    public void onPlayerItemChanged(com.volokh.danylo.video_player_manager.meta.MetaData event) {
    }
}
