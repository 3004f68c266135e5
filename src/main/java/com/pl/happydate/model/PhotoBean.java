/*
 * Holds an image path in uri with a selection flag that starts false.
 */
package com.pl.happydate.model;

public class PhotoBean extends BaseBean {
	public String uri;
	public boolean isSeleted;
	
	public PhotoBean(String path) {
		super();
		this.uri = path;
	}
	
}
