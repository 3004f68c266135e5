/*
 * Orders product infos by ascending product_index by subtracting the indexes; indexes 5 and 2 give
 * 3, so 2 sorts first.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ProductListBean;

import java.util.Comparator;

/**
 * 比较器
 */
final class ProductIndexComparator implements Comparator<ProductListBean.ProductInfoBean> {

    @Override
    public int compare(ProductListBean.ProductInfoBean productInfoBean, ProductListBean.ProductInfoBean t1) {
        return (productInfoBean.product_index - t1.product_index);
    }
}
