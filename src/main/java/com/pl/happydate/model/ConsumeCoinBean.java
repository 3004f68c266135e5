/*
 * Result of spending coins, with a result code and the chat id it applies to.
 */
package com.pl.happydate.model;

public  class ConsumeCoinBean extends BaseBean {
	public int ret_code; //0失败,1成功
	public int chat_id;  //回调标识那条信息的
}
