/*
 * Holds welcome pages and banners, each an id paired with an image URL.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class BannerBean  extends BaseBean {

	public ArrayList<WelComePages> pages;
	public ArrayList<AppBanner> banners;

	public static class AppBanner{
		public String banner_url;
		public int id;
	}
	public static class WelComePages{
		public int id;
		public String PageUrl;
	}
}
