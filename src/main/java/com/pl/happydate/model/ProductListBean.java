/*
 * Holds the server's product list and the payment channel. The coin list (product_type 1) and the
 * VIP list (product_type 0) are built lazily from product_providing on first request and then
 * cached. Building either list writes the bean's channel into each product. checkPaypalSubState
 * reads the VIP list and tells PayPalHelper whether any product has subscribe_status 2.
 */
package com.pl.happydate.model;

import com.pl.happydate.utils.CommonUtils;
import com.pl.happydate.utils.PayPalHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProductListBean extends BaseBean {
    public int channel;
    public ArrayList<ProductInfoBean> product_providing;
    private ArrayList<ProductInfoBean> vipProductList;
    private ArrayList<ProductInfoBean> coinProductList;

    public ArrayList<ProductInfoBean> getCoinProductList() {
        // Cached after the first call, so later changes to product_providing are not picked up
        // unless setCoinProductList runs again.
        if (coinProductList == null) {
            setCoinProductList();
        }
        return coinProductList;
    }

    public ProductInfoBean getProduct(String productId) {
        // Linear search by product_id, returning the first match or null. product_providing must
        // be non-null.
        for (ProductInfoBean bean : product_providing) {
            if (bean.product_id.equals(productId))
                return bean;
        }
        return null;
    }

    public ArrayList<ProductInfoBean> getVipProductList() {
        if (vipProductList == null) {
            setVipProductList();
        }
        return vipProductList;
    }

    @Override
    public String toString() {
        return "VipProductBean{" +
                "product_providing=" + product_providing +
                '}';
    }

    public static class ProductInfoBean {

        public int id;
        public int product_index;
        public int product_type;
        public String product_name;
        public String product_description;
        public int product_detail;
        public int product_mode;
        public String product_display_unit_price;
        public String product_display_total_price;
        public int product_price;
        public int product_location;
        public String product_id;
        public String product_label_url;
        public String product_resource_url;

        public int channel;//充值渠道 2-paypal
        public String trial_desc;
        public int trial_price;
        public int trial_days;
        public int subscribe_status;
    }

    public void setCoinProductList() {
        coinProductList = new ArrayList<>();
        ArrayList<ProductInfoBean> list = new ArrayList<>();
        for (ProductInfoBean bean : product_providing) {
            if (bean.product_type == 1) {
                list.add(bean);
            }
        }

        for (ProductInfoBean bean : list) {
            // These products are the same objects as in product_providing, so the channel write is
            // visible through both lists.
            bean.channel = channel;
            coinProductList.add(bean);
        }
        // Sorted ascending by id, e.g. ids 5, 2, 9 become 2, 5, 9.
        Collections.sort(coinProductList, new Comparator<ProductInfoBean>() {

            @Override
            public int compare(ProductInfoBean lhs, ProductInfoBean rhs) {
                return lhs.id < rhs.id ? -1 : 1;
            }
        });
    }

    public void setVipProductList() {
        vipProductList = new ArrayList<>();
        ArrayList<ProductInfoBean> list = new ArrayList<>();
        for (ProductInfoBean bean : product_providing) {
            if (bean.product_type == 0) {
                list.add(bean);
            }
        }
        for (ProductInfoBean bean : list) {
            bean.channel = channel;
            vipProductList.add(bean);
        }

        // The list returned by CommonUtils.sortProducts replaces the one just filled.
        vipProductList = CommonUtils.sortProducts(vipProductList);

    }

    public void checkPaypalSubState() {
        // Only channel 2 runs the check; for other channels PayPalHelper is left untouched.
        if (channel != 2) {
            return;
        }
        ArrayList<ProductInfoBean> beans = getVipProductList();
        boolean isBugDrop = false;
        // Any VIP product with subscribe_status 2 sets the flag: statuses 0, 2, 1 give true, and
        // an empty list gives false.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).subscribe_status == 2) {
                isBugDrop = true;
                break;
            }
        }
        PayPalHelper.getInstance().setVip(isBugDrop);
    }
}
