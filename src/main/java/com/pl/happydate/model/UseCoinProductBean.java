/*
 * Result holding wallet, quantity and id as ints.
 */
package com.pl.happydate.model;

public class UseCoinProductBean extends BaseBean {
    public int wallet,quantity,id;
}
