/*
 * Treats null, empty and whitespace-only strings alike as empty, judging after trim().
 */
package com.pl.happydate.utils;

public final class StringUtils {
	// 判断字符串是否为null或全为空字符
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() < 1 ? true : false;
	}
}
