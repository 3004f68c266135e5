/*
 * Orders product infos by ascending id by subtracting the ids; ids 3 and 7 give -4, so 3 sorts
 * first.
 */
package com.pl.happydate.utils;

import com.pl.happydate.model.ProductListBean;

import java.util.Comparator;

/**
 * 比较器
 */
final class ProductIdComparator implements Comparator<ProductListBean.ProductInfoBean> {

    @Override
    public int compare(ProductListBean.ProductInfoBean productInfoBean, ProductListBean.ProductInfoBean t1) {
        return (productInfoBean.id-t1.id);
    }
}
