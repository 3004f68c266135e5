/*
 * Holds a single popup and a display_count. The popup has the same link, image and product fields
 * as a banner, but no time window.
 */
package com.pl.happydate.model;

public class IndexPopupBean extends BaseBean {
    public int display_count;
    public IndexPopup popup;

    public static class IndexPopup {
        public int id;
        public int type;
        public String page;
        public String click_url;
        public String banner_url;
        public String product_id;
        public int product_mode;
        public int product_source;
    }
}
