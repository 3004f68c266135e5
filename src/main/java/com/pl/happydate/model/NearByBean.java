/*
 * Response holding a list of nearby user entries on top of the OldBean fields. Each entry keeps
 * most of its values as strings and is Serializable, like its enclosing bean.
 */
package com.pl.happydate.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NearByBean extends OldBean {
	public ArrayList<data> data;
	
	public static class data implements Serializable{
		public String age;
		public String character;
		public String distance;
		public boolean flag_vip;
		public String height;
		public String helloed;
		public String hobby;
		public String img;
		public String img_deal;
		public String income;
		public String mid;
		public String nickname;
		public String photo_nums;
		public String province;
		public String sex;
		public String description;
		
		/**
		 * Prints the character field under the label interests, and leaves out flag_vip, img_deal,
		 * income, photo_nums and sex.
		 */
		@Override
		public String toString() {
			return "data{" +
					"mid='" + mid + '\'' +
					", nickname='" + nickname + '\'' +
					", age='" + age + '\'' +
					", province='" + province + '\'' +
					", img='" + img + '\'' +
					", height='" + height + '\'' +
					", hobby='" + hobby + '\'' +
					", interests='" + character + '\'' +
					", description='" + description + '\'' +
					", distance='" + distance + '\'' +
					", helloed='" + helloed + '\'' +
					'}';
		}
	}
}
