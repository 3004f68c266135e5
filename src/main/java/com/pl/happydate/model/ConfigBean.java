/*
 * Holds server settings: the fate page limit, the say-hello item id, and coin amounts for images,
 * registration and daily VIP.
 */
package com.pl.happydate.model;

public class ConfigBean extends BaseBean {
	public int fate_page_limit;
	//msg
	public int say_hello_item_id;

	//money
	public int image_cost;
	public int register_coin;
	public int vip_daily_coin;
}
