/*
 * Holds the signed-in user's own editable profile under data, with almost every value as a string,
 * plus display switches for qq, weixin and displayed_sj. Three static arrays group field names
 * into basic, hobby and detail sections. Each name in them matches a field declared in DataBean.
 */
package com.pl.happydate.model;

import java.util.List;

public class MineBean extends OldBean {

    public DataBean data;

    public static class DataBean {
        /**
         * Prints the core profile and the hobby lists. It leaves out the contact details, the
         * display switches, sex, and the fields from fd_purpose onward, such as faith, smoke, sign
         * and body_type.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "mid='" + mid + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", age='" + age + '\'' +
                    ", birth_year='" + birth_year + '\'' +
                    ", birth_moth='" + birth_moth + '\'' +
                    ", birth_day='" + birth_day + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", height='" + height + '\'' +
                    ", weight='" + weight + '\'' +
                    ", blood='" + blood + '\'' +
                    ", education='" + education + '\'' +
                    ", job='" + job + '\'' +
                    ", income='" + income + '\'' +
                    ", glamour_place='" + glamour_place + '\'' +
                    ", marriage='" + marriage + '\'' +
                    ", house='" + house + '\'' +
                    ", love_at_distance='" + love_at_distance + '\'' +
                    ", love_opposite_type='" + love_opposite_type + '\'' +
                    ", premarital_sex='" + premarital_sex + '\'' +
                    ", live_and_parent='" + live_and_parent + '\'' +
                    ", child='" + child + '\'' +
                    ", percent='" + percent + '\'' +
                    ", sports=" + sports +
                    ", interests=" + interests +
                    ", training=" + training +
                    '}';
        }

        public String mid;

        public String qq;
        public String weixin;


        /**
         * A DataBean made with new starts with displayed_qq and displayed_wx true and displayed_sj
         * false.
         */
        public boolean displayed_qq = true;
        public boolean displayed_wx = true;
        public boolean displayed_sj;

        public String nickname;
        public String age;
        public String birth_year;
        public String birth_moth;
        public String birth_day;
        public String province;
        public String city;
        public String height;
        public String weight;
        public String blood;
        public String education;
        public String job;
        public String income;
        public String glamour_place;
        public String marriage;
        public String house;
        public String love_at_distance;
        public String love_opposite_type;
        public String premarital_sex;
        public String live_and_parent;
        public String child;
        public String percent;
        public String sex;
        public String fd_purpose;
        public String love_sense;
        public String eyes;
        public String hair;
        public String data_place;

        public String faith;
        public String ethnicity;
        public String languages;
        public String have_kids;
        public String drink;
        public String smoke;
        public String sign;
        public String body_type;
        public String ft_expection;
        public String mobile;


        /**
         * sports and interests are lists but training is a single string, even though
         * hobbyInfoNames names all three. Code that walks that array must handle both types.
         */
        public List<String> sports;
        public List<String> interests;
        public String training;
    }


    /**
     * Names of the basic section's fields. Renaming a DataBean field without updating this array
     * breaks any lookup by these names.
     */
    public static String[] baseInfoNames = new String[]{"nickname", "birth_year", "birth_moth",
            "birth_day", "province", "height", "sign", "body_type", "eyes", "hair"};
    public static String[] hobbyInfoNames = new String[]{"sports", "interests", "training"};
    /**
     * Names of the detail section's fields. Every entry here is a declared DataBean field of type
     * String.
     */
    public static String[] detailInfoNames = new String[]{"job", "child", "education", "income",
            "marriage", "ethnicity", "faith", "drink", "languages", "have_kids", "smoke"};

}
