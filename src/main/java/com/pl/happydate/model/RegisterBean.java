/*
 * OldBean response that adds mid and password strings.
 */
package com.pl.happydate.model;

public class RegisterBean extends OldBean {
    public String mid;
    public String password;
}
