/*
 * Holds a list of message entries. Each entry describes the other member (image, nickname, age,
 * province, height) and the message itself (type, time, content, status, datetime, highlight, two
 * tags and a VIP flag).
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class MailBean extends OldBean {

	/**
	 * The list field shares the name data with its element class; each element is one message
	 * entry.
	 */
	public ArrayList<data> data;

	public static class data{
		public String img;
		public String nickname;
		public String age;
		public String province;
		public String height;
		public String mid;
		public String amid;
		public String smid;
		public String type;
		public String time;
		public String content;
		public String status;
		public String datetime;
		public String highlight;
		public String tag1;
		public String tag2;
		public boolean flag_vip;

		public String getTag1() {
			return tag1;
		}

		public void setTag1(String tag1) {
			this.tag1 = tag1;
		}

		public String getTag2() {
			return tag2;
		}

		public void setTag2(String tag2) {
			this.tag2 = tag2;
		}

		/**
		 * Prints the ids, profile fields, type, time, status, datetime and tags. It leaves out
		 * content, highlight and flag_vip.
		 */
		@Override
		public String toString() {
			return "data{" +
					"mid='" + mid + '\'' +
					", amid='" + amid + '\'' +
					", smid='" + smid + '\'' +
					", img='" + img + '\'' +
					", nickname='" + nickname + '\'' +
					", age='" + age + '\'' +
					", province='" + province + '\'' +
					", height='" + height + '\'' +
					", type='" + type + '\'' +
					", time='" + time + '\'' +
					", status='" + status + '\'' +
					", datetime='" + datetime + '\'' +
					", tag1='" + tag1 + '\'' +
					", tag2='" + tag2 + '\'' +
					'}';
		}
	}
}
