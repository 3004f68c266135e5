/*
 * OldBean response listing swipe cards. Each card holds a position, an image url, a video url, a
 * name and an AssetFileDescriptor.
 */
package com.pl.happydate.model;

import android.content.res.AssetFileDescriptor;

import java.util.List;

public class SwipeCardBean extends OldBean {
    public List<TinderInfoBean> swipe_card_info_bean;

    public static class TinderInfoBean {
        public int postition;
        public String url, videoUrl, name;
        public AssetFileDescriptor mVideoFileDecriptor_sample;

        /**
         * Sets every field except videoUrl, which stays null until it is assigned.
         */
        public TinderInfoBean(int _pos, String _url, AssetFileDescriptor _mVideoFileDecriptor_sample, String _name) {
            postition = _pos;
            url = _url;
            name = _name;
            mVideoFileDecriptor_sample = _mVideoFileDecriptor_sample;
        }
    }

}
