/*
 * Carries an integer ts and a url on top of BaseBean's fields.
 */
package com.pl.happydate.model;

public class ImpressionTimeStampBean extends BaseBean {

    public int ts;
    public String url;
}
