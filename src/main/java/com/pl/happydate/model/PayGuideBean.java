/*
 * Response carrying a list of pay guides, each with a countdown, page name, product, tips, channel
 * and product_mode.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class PayGuideBean extends OldBean {

    public ArrayList<GuideBean> guides;

    public static class GuideBean {
        /**
         * Accessors exist only for Countdown, page_name, product and tips. channel and
         * product_mode are read through their public fields.
         */
        public int Countdown;
        public String page_name;
        public String product;
        public String tips;
        public int channel;
        public int product_mode;

        public int getCountdown() {
            return Countdown;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getProduct() {
            return product;
        }

        public String getTips() {
            return tips;
        }

        public void setCountdown(int Countdown) {
            this.Countdown = Countdown;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

    }
}
