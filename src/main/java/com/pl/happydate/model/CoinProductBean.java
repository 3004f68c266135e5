/*
 * Lists gift items. Each has a name, level, price, order index, image and animation URLs, a limit
 * flag with its quantity, and a VIP-only flag.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class CoinProductBean extends BaseBean {
	public ArrayList<CoinProvidingBean> item_providing;

	public static class CoinProvidingBean {
		/**
		 * item_limit_quantity: 道具可赠送的上限数，0为表示无限收
		 * only_for_vip : 是否是专门给vip的道具,true只有vip可用
		 */

		public int id;
		public String item_name;
		public int item_level;
		public int item_price;
		public int item_index;
		public String item_resource_url;

		public String item_animation_url;
		public boolean item_limit;
		public int item_limit_quantity;
		public boolean only_for_vip;
	}
}
