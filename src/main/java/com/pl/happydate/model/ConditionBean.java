/*
 * Holds search conditions under data: an area plus minimum and maximum age and height, all kept as
 * strings. getData and setData read and replace the wrapper.
 */
package com.pl.happydate.model;

import java.io.Serializable;

public class ConditionBean extends OldBean {

    /**
     * data : {"area":"","minage":"","maxage":"","minheight":"","maxheight":""}
     */

    public data data;

    public data getData() {
        return data;
    }

    public void setData(data dataBean) {
        this.data = dataBean;
    }

    public static class data implements Serializable {
        /**
         * area :
         * minage :
         * maxage :
         * minheight :
         * maxheight :
         */

        public String area;
        public String minage;
        public String maxage;
        public String minheight;
        public String maxheight;


    }
}
