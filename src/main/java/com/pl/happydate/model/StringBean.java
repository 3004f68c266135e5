/*
 * OldBean response whose data is a single string.
 */
package com.pl.happydate.model;

public class StringBean extends OldBean {
    public String data;
}
