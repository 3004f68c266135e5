/*
 * Holds a display_time and a list of banners. Each banner carries its id, type, page or click URL,
 * image URL, a start and end time, and product details.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class IndexBannerBean extends BaseBean {
    public int display_time;
    public ArrayList<AppBanner> banners;


    public static class AppBanner {
        public int id;
        public int type;
        public String page;
        public String click_url;
        public String banner_url;
        public int start_time;
        public int end_time;
        public String product_id;
        public int product_mode;
        public int product_source;
    }
}
