/*
 * Holds another member's profile under user_app_info. It mixes string attributes with
 * integer-coded ones (height, job, education, faith and others), photo lists, relationship flags,
 * partner preferences and an album whose photos each carry a status. Several ideas appear twice in
 * different forms, such as flag_vip as a boolean beside is_vip as an int, and sex beside gender.
 * The class keeps no link between each pair.
 */
package com.pl.happydate.model;

import java.util.List;

public class MemberInfoBean extends OldBean {

    public DataBean user_app_info;

    public static class DataBean {

        public String helloed;
        public List<String> photos;
        public List<String> original_photos;
        public List<String> photos_deal;
        public String img;
        public String img_deal;

        public String mid;
        public String mobile;
        public String qq;
        public String email;
        public String weixin;
        public String nickname;
        public String honesty_grade;
        public String sex;
        public String my_sex;
        /**
         * age, height, weight and job are ints here, unlike the string forms in MemberBean. An
         * unset value stays zero, which looks the same as a real zero.
         */
        public int age;
        public String birthday;
        public String province;
        public String city;
        public int height;
        public int weight;
        public String blood;
        public int job;
        public String description;
        public boolean flag_vip;
        public String flag_mobile;
        public int constellation;

        public List<String> tag_hobby;
        public List<String> tag_character;
        public String base_info;
        public String detail_info;
        public String partner_info;
        public boolean my_flag_vip;
        public boolean my_flag_write_monthly;
        public boolean flag_black;
        public boolean flag_attention;
        public String attention_me_num;


        public String next_mid;
        public boolean my_vip_tell;


        public String voice_size;//音频大小
        public String voice_url;//音频路径
        public String voice_length;//音频时长
        public String online_content;// 用户在线状态问好提示语

        public String interests;
        public String state;
        public String self_description;
        public String want_characters;
        public String want_satisfied_parts;
        public String satisfied_parts;
        public String daily_lifes;
        public String characters;
        public String travels;
        public String hobbies;
        /**
         * hobbies and hobby are separate fields, as are characters and character above. Each one
         * must be filled and read on its own.
         */
        public String foods;
        public String hobby;
        public String character;
        public List<String> blur_photos;
        public int gender;
        public int match;

        public String partner_age;
        public String partner_height;
        public String partner_province;

        public String fd_purpose;
        public String love_sense;
        public String love_opposite_type;
        public String event;
        public String glamour_place;
        public String data_place;
        public String ft_expection;


        public String ethnicity;
        public int body_type;
        public int education;
        public int faith;
        public String languages;
        public String hair;
        public String eyes;
        public String income;
        public String marriage;
        public String pets;
        public String house;
        public String have_kids;
        public int smoke;
        public int drink;

        public String child;

        /**
         * id is an int while mid above is a string; both are kept and nothing here ties them
         * together.
         */
        public int id;
        public String image_url;
        public String impressions;
        public String country;
        public int kid_opinion;
        public int purpose;
        public int rank;
        public int is_vip;


        public int seeking_age_range;
        public int seeking_gender;
        public int want_body_type;

        /**
         * The album stays null until set, so callers must check it before iterating.
         */
        public List<UserPhotoBean> user_app_album;
        public int last_login_time;
        public int online;

        public int relationship;

    }

    /**
     * One album photo: its URL and an integer status that this class does not interpret.
     */
    public static class UserPhotoBean {
        public String photo_url;
        public int photo_status;
    }

}
