/*
 * Wraps counts under data: visitors, letters and a VIP flag kept as text.
 */
package com.pl.happydate.model;

public class CountBean extends OldBean {

    /**
     * data : {"Visitor":1,"letter_num":1,"flag_vip":"yes/no"}
     */

    public DataBean data;



    public static class DataBean {
        /**
         * Visitor : 1
         * letter_num : 1
         * flag_vip : yes/no
         */

        public int Visitor;
        public int letter_num;
        public String flag_vip;

    }
}
