/*
 * Lists slider texts, each a piece of text with its id.
 */
package com.pl.happydate.model;

import java.util.ArrayList;

public class ChatSliderBoardBean extends BaseBean {
	public ArrayList<SliderBoardBean> slider_texts;

	public static class SliderBoardBean {
		public int id; //对应唯一的 id
		public String text;
	}
}
