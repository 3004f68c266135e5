/*
 * Holds one conversation's messages with the coin cost per chat, a result code, and a member's id,
 * avatar, name, online flag and rank.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class ChatHistoryBean extends BaseBean {
	public ArrayList<ChatBean> chat_history;
	public int chat_coin_cost;
	public int ret_code;
	public int mid;
	public String avatar;
	public String name;
	public boolean online;
	public int rank;
}
