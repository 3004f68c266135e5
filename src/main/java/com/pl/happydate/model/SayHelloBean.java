/*
 * Result with ret_code and wallet ints and a content string.
 */
package com.pl.happydate.model;

public class SayHelloBean extends BaseBean {
    public int ret_code,wallet;
    public String content;
}
