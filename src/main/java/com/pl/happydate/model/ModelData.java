/*
 * Wraps a result for ModelCallback: a payload object, a result code that is -1 (NONE) unless
 * given, and a size that is zero unless given.
 */
package com.pl.happydate.model;

public class ModelData implements IModleResult {

	public Object data;
	public int result = -1;
	public int size;

	public ModelData() {
		super();
	}

	public ModelData(int result) {
		super();
		this.result = result;
	}

	public ModelData(Object data, int result) {
		super();
		this.data = data;
		this.result = result;
	}

	public ModelData(Object data, int result, int size) {
		super();
		this.data = data;
		this.result = result;
		this.size = size;
	}

}
