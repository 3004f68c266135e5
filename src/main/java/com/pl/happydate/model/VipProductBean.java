/*
 * Response listing products whose fields mirror ProductListBean.ProductInfoBean without channel,
 * plus a local isSelect flag.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class VipProductBean extends BaseBean {

    public ArrayList<ProductProvidingBean> product_providing;

    @Override
    public String toString() {
        return "VipProductBean{" +
                "product_providing=" + product_providing +
                '}';
    }

    public static class ProductProvidingBean {

        /**
         * 商品是否选择
         */
        public boolean isSelect;
        /**
         * The unit price field is named product_display_referrence_unit_price here, where
         * ProductInfoBean has product_display_unit_price.
         */
        public int id,product_index;
        public int product_type;
        public String product_name;
        public String product_description;
        public int product_detail;
        public int product_mode;
        public String product_display_referrence_unit_price;
        public String product_display_total_price;
        public int product_price;
        public int product_location;
        public String product_id;
        public String product_label_url;
        public String product_resource_url;
        public String trial_desc;
        public int trial_price;
        public int trial_days;
        public int subscribe_status;
    }
}
