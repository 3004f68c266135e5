/*
 * Holds a result code and a list of chat messages that starts out empty.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class ChatListBean extends BaseBean {
	public ArrayList<ChatBean> member_chat_list = new ArrayList<>();
	public int ret_code;
}
