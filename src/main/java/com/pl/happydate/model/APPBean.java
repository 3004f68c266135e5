/*
 * Holds a response whose data is a list of entries, each with id, link, tag, icon, description and
 * title strings; its other fields come from OldBean.
 */
package com.pl.happydate.model;

import java.util.List;

public class APPBean extends OldBean {


    /**
     * flag : true
     * data : [{"id":"","link":"","tag":"","icon":"","description":"","title":""}]
     */

    public List<DataBean> data;


    public static class DataBean {
        /**
         * id :
         * link :
         * tag :
         * icon :
         * description :
         * title :
         */

        public String id;
        public String link;
        public String tag;
        public String icon;
        public String description;
        public String title;
    }
}
