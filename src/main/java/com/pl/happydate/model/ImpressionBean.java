/*
 * Holds a list of impressions, each an id paired with a name, on top of OldBean's fields.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class ImpressionBean extends OldBean {

	 public ArrayList<UserImpressionBean> impressions;

	public static class UserImpressionBean{
		public int id;
		public String name;
	}


	@Override
	public String toString() {
		return "ImpressionBean{" +
				"impressions=" + impressions +
				'}';
	}
}
