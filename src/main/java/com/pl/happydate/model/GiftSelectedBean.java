/*
 * Holds a gift choice's text, its list position and whether it is selected, starting unselected.
 */
package com.pl.happydate.model;

public class GiftSelectedBean extends BaseBean {
	public String content;
	public int position;
	public boolean isSelected = false;

	public GiftSelectedBean(String string) {
		this.content = string;
	}
}
