/*
 * Holds a page of suggested users and a search result list. Each entry is a user summary with
 * match, profile basics, online and VIP flags, photo URL and rank.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

/**
 * A Fate Bean
 */
public class FateBean extends BaseBean {
	public boolean isShow;
	public int page;
	public ArrayList<InfoBean> user_fate_page;
	public ArrayList<InfoBean> search_list;

	public static class InfoBean {
		public int id;
		public int match;
		public String nickname;
		public boolean online;
		public int gender;
		public int age;
		public int height;
		public int is_vip;
		public String image_url;
		public int rank;
	}

}
