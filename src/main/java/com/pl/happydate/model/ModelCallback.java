/*
 * A callback that a caller passes in to hear the start, result or error of a model request.
 */
package com.pl.happydate.model;

public interface ModelCallback {

	void onStart();

	void onFinish(ModelData modelData);

	void onError(int httpCode, String errMsg);
}
