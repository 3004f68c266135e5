/*
 * Holds one member's profile under data: photos, contact details, personal attributes stored as
 * strings, hobby and character tags, relationship flags, counters and voice greeting details. Only
 * a few fields have getters and setters; every other field is read and written directly. None of
 * the accessors check or convert their values.
 */
package com.pl.happydate.model;

import java.util.List;

public class MemberBean extends OldBean {

    public data data;

    public static class data {
        public String img;
        /**
         * These are two separate photo lists. Nothing in this class keeps their lengths or order
         * in step, so code that pairs entries by index must check both sizes.
         */
        public List<String> photos;
        public List<String> original_photos;

        /**
         * helloed is held as a string, not a boolean, unlike flag_attention and flag_black below.
         */
        public String helloed;

        public boolean flag_attention;
        public boolean flag_black;

        public String mid;
        public String tel;
        public String mobile;
        public String qq;
        public String email;
        public String nickname;
        public String honesty_grade;
        /**
         * The birth date is kept twice: as separate year and month fields and as the single
         * birthday string. The class keeps no link between the two forms, so a writer must update
         * both.
         */
        public String birthday_year;
        public String birthday_moth;
        public String sex;
        public String age;
        public String birthday;
        public String province;
        public String city;
        public String height;
        public String weight;
        public String blood;
        public String job;
        public String description;
        /**
         * flag_vip is a string here, while my_flag_vip below is a boolean. The two cannot be
         * compared without converting one of them.
         */
        public String flag_vip;
        public String flag_write_monthly;
        public String flag_mobile;
        public String constellation;

        /**
         * The tag lists stay null until something sets them. toString prints them in List's own
         * bracketed format, or as null.
         */
        public List<String> tag_hobby;
        public List<String> tag_character;

        public String base_info;
        public String detail_info;
        public String partner_info;
        public boolean my_flag_vip;
        public String next_mid;
        public boolean my_vip_tell;
        public String percent;

        /**
         * These counts are held as strings, so arithmetic on them needs parsing first.
         */
        public String me_attention_num;
        public String lately_visitor_num;
        public String attention_me_num;


        public String voice_url;
        public String voice_length;
        public String online_content;

        /**
         * urlencode and photos_deal are two more string lists beside photos. Nothing here relates
         * their entries to the photos by position.
         */
        public List<String> urlencode;
        public List<String> photos_deal;


        /**
         * This is a plain accessor with no checks. The other getters and setters below work the
         * same way, field by field.
         */
        public String getHelloed() {
            return helloed;
        }

        public void setHelloed(String helloed) {
            this.helloed = helloed;
        }

        public boolean isMy_flag_vip() {
            return my_flag_vip;
        }

        public void setMy_flag_vip(boolean my_flag_vip) {
            this.my_flag_vip = my_flag_vip;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }

        public String getVoice_length() {
            return voice_length;
        }

        public void setVoice_length(String voice_length) {
            this.voice_length = voice_length;
        }

        public String getOnline_content() {
            return online_content;
        }

        public void setOnline_content(String online_content) {
            this.online_content = online_content;
        }

        /**
         * Prints most profile fields. It leaves out my_vip_tell, percent, the three counters,
         * voice_url, voice_length, urlencode and photos_deal.
         */
        @Override
        public String toString() {
            return "data{" +
                    "helloed='" + helloed + '\'' +
                    ", img='" + img + '\'' +
                    ", photos=" + photos +
                    ", original_photos=" + original_photos +
                    ", flag_attention=" + flag_attention +
                    ", flag_black=" + flag_black +
                    ", mid='" + mid + '\'' +
                    ", tel='" + tel + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", qq='" + qq + '\'' +
                    ", email='" + email + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", honesty_grade='" + honesty_grade + '\'' +
                    ", birthday_year='" + birthday_year + '\'' +
                    ", birthday_moth='" + birthday_moth + '\'' +
                    ", sex='" + sex + '\'' +
                    ", age='" + age + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", height='" + height + '\'' +
                    ", weight='" + weight + '\'' +
                    ", blood='" + blood + '\'' +
                    ", job='" + job + '\'' +
                    ", description='" + description + '\'' +
                    ", flag_vip='" + flag_vip + '\'' +
                    ", flag_write_monthly='" + flag_write_monthly + '\'' +
                    ", flag_mobile='" + flag_mobile + '\'' +
                    ", constellation='" + constellation + '\'' +
                    ", tag_hobby=" + tag_hobby +
                    ", tag_character=" + tag_character +
                    ", base_info='" + base_info + '\'' +
                    ", detail_info='" + detail_info + '\'' +
                    ", partner_info='" + partner_info + '\'' +
                    ", next_mid='" + next_mid + '\'' +
                    ", my_flag_vip=" + my_flag_vip +
                    ", online_content='" + online_content + '\'' +
                    '}';
        }
    }
}
