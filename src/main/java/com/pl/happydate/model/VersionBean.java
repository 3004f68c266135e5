/*
 * Version result with version, url, update title and description strings, and a force flag.
 */
package com.pl.happydate.model;

public class VersionBean extends BaseBean {
    public String version,url,update_desc,update_title;
    public boolean force;
}
