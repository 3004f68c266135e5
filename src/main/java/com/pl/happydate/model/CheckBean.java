/*
 * Wraps a version check result under data: a flag, a version string and a download URL. getData
 * and setData read and replace that wrapper.
 */
package com.pl.happydate.model;

import java.io.Serializable;

public class CheckBean extends OldBean {

    public data data;

    public data getData() {
        return data;
    }

    public void setData(data dataBean) {
        this.data = dataBean;
    }

    public static class data implements Serializable {
        /**
         * flag :
         * version :
         * down_url :
         */

        public boolean flag;
        public String version;
        public String down_url;


    }
}
