/*
 * Holds the signed-in user's account view under mine_app_info. It contains profile attributes
 * mostly as int codes, album photos with ids and statuses, and account counters such as
 * visitor_num, max_chat_count, wallet and percentage.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class MineInfoBean extends OldBean {

   public DataBean mine_app_info;

    public static class DataBean{
        public String nickname;
        public int gender;
        public int age;
        public int height;
        public int weight;
        public int body_type;
        public String image_url;
        public ArrayList<PhotoData> user_app_album;
        public String impressions;
        public int relationship;
        public int smoke;
        public int drink;
        public String pets;
        public int image_cost;
        public int is_vip;
        public int seeking_gender;
        public int seeking_age_range;
        /**
         * vip_end_time and is_vip are both ints, and the class does not derive one from the other.
         */
        public int vip_end_time;
        public int id;
        public int purpose;
        public String state;

        public int visitor_num;
        public String country;
        public int max_chat_count;
        public int wallet;
        public String self_description;
        public String daily_lifes;
        public String travels;
        public String hobbies;
        public String foods;
        public int has_new_visitor;
        public int percentage;
        public String characters;
        public String want_characters;
        public String want_satisfied_parts;
        public String satisfied_parts;
        public int want_body_type;
        public int job;
        public int education;
        public int kid_opinion;
        public int constellation;
        public int faith;
    }

    /**
     * This album photo has its own id, unlike MemberInfoBean.UserPhotoBean, which holds only a URL
     * and a status.
     */
    public static class PhotoData{
        public String photo_url;
        public int id;
        public int photo_status;

    }

}
