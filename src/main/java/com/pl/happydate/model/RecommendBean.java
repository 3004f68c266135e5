/*
 * OldBean response listing users in user_same_purpose, each with id, nickname, image_url and an
 * int gender.
 */
package com.pl.happydate.model;

import java.util.List;

public class RecommendBean extends OldBean {

    public List<DataBean> user_same_purpose;

    public static class DataBean {

        public int id;
        public String nickname;
        public String image_url;
        public int gender;
    }
}
