/*
 * Describes a gift inside a chat: item id and name, quantity and combo count.
 */
package com.pl.happydate.model;

public class GiftMessageChatBean extends BaseBean {
	public int combo;
	public int quantity;
	public String item_name;
	public int item_id;
}
