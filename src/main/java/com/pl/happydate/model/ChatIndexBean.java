/*
 * Pairs an rmid with a chat index.
 */
package com.pl.happydate.model;

public class ChatIndexBean extends BaseBean {
	public int rmid;
	public int index;
}
