/*
 * Holds a wallet balance and a time value for the daily coin.
 */
package com.pl.happydate.model;

public class DailyCoinBean extends BaseBean {
	public int wallet;
	public int time;
}
