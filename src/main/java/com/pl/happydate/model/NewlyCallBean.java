package com.pl.happydate.model;

public class NewlyCallBean extends OldBean {
	public DataBean data;
	
	public static class DataBean {
		public String lately_visitor_num;
		public String flag_vip;
	}
}
