/*
 * Reply to a chat send: message id, index, result code, wallet balance, question config id and
 * hash.
 */
package com.pl.happydate.model;

public class ChatResBean extends BaseBean {
	public int id;
	public int index;
	public int ret_code;
	public int wallet;
	public int ask_chat_config_id;
	public String hash;
}
