/*
 * Public-field model of the login reply: OldBean plus a nested data object.
 */
package com.pl.happydate.model;

/**
 * Reply of the old id/password login.
 */
public class UserBean extends OldBean {
    public DataBean data;

    public static class DataBean {
        public String sex;
        public String img;
        public String vip_tell;
    }
}
