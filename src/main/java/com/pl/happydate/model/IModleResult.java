/*
 * Shared result codes: OK is zero and NONE is minus one.
 */
package com.pl.happydate.model;

public interface IModleResult {
	public static final int OK = 0;
	public static final int NONE = -1;
}
