/*
 * Visitor list; each entry has image_url, name, an online flag, age, gender and is_vip ints, and
 * visiting and visitor ints.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class VisitorListBean extends BaseBean {
    public ArrayList<VisitorBean> visitor;

    public static class VisitorBean {

        public String image_url;
        public String name;
        public boolean online;
        public int age,gender,is_vip;
        public int visiting,visitor;
    }
}
