/*
 * OldBean response whose data carries token_id and services strings.
 */
package com.pl.happydate.model;

public class WFTBean extends OldBean {
	public DataBean data;
	
	public static class DataBean {
		public String token_id;
		public String services;
	}
}
