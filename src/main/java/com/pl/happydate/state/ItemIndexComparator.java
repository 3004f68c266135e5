/*
 * Orders coin products by item_index, lowest first; it never returns 0, so equal indexes compare
 * as greater.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.CoinProductBean;

import java.util.Comparator;

final class ItemIndexComparator implements Comparator<CoinProductBean.CoinProvidingBean> {
    @Override
    public int compare(CoinProductBean.CoinProvidingBean o1, CoinProductBean.CoinProvidingBean o2) {
        if (o1.item_index < o2.item_index) {
            return -1;
        }
        return 1;
    }
}
