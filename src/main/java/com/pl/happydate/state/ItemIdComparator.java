/*
 * Orders coin products by id, highest first; it never returns 0, so equal ids compare as greater.
 */
package com.pl.happydate.state;

import com.pl.happydate.model.CoinProductBean;

import java.util.Comparator;

final class ItemIdComparator implements Comparator<CoinProductBean.CoinProvidingBean> {
    @Override
    public int compare(CoinProductBean.CoinProvidingBean o1, CoinProductBean.CoinProvidingBean o2) {
        if (o1.id > o2.id) {
            return -1;
        }
        return 1;
    }
}
