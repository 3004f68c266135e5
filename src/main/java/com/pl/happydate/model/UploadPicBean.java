/*
 * Upload result carrying url and resource strings.
 */
package com.pl.happydate.model;

public class UploadPicBean extends BaseBean {
    public String url,resource;
}
