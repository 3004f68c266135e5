/*
 * Holds a login reply: a token, an expire value, mid and two account flags.
 */
package com.pl.happydate.model;

public class LoginBean extends BaseBean {

    public String date_token;
    public int expire;
    public int mid;
    public boolean is_subscriber;
    public boolean is_new;
}
