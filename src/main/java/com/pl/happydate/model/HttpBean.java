/*
 * Bundles one request's URL, its payload and the handler for the reply. The payload is either form
 * params or a JSON object: each constructor sets only one of them and leaves the other null. Two
 * constructors take a ready handler. The other two turn a ModelHttpManager.IHttpResponse callback
 * into a handler through the manager's singleton, keyed by the URL.
 */
package com.pl.happydate.model;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.json.JSONObject;

public class HttpBean {

	public String url;
	public RequestParams params;
	public ResponseHandlerInterface handler;
	public JSONObject jsonObject;

	public HttpBean(String url,RequestParams params,
			ResponseHandlerInterface handler) {
		this.url = url;
		this.params = params;
		this.handler = handler;
	}

	public HttpBean(String url,JSONObject jsonObject,ResponseHandlerInterface handler) {
		this.url = url;
		this.handler = handler;
		this.jsonObject = jsonObject;
	}
	public HttpBean(String url, RequestParams params, ModelHttpManager.IHttpResponse handler) {
		this.url = url;
		this.params = params;
		this.handler = ModelHttpManager.getInstance().getResponseHandler(url,handler);
    }

	public HttpBean(String url,JSONObject jsonObject, ModelHttpManager.IHttpResponse handler) {
		this.url = url;
		this.handler =  ModelHttpManager.getInstance().getResponseHandler(url,handler);
		this.jsonObject = jsonObject;
	}
	
}
