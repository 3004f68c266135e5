/*
 * Carries a request type, a payload, a second payload, a URL and a callback between managers. Each
 * constructor fills only some of these fields, leaving the rest at their defaults such as type 0
 * and null.
 */
package com.pl.happydate.model;

public class ModelParams {
    public int type;
    public Object data;
    public Object data1;
    public String url;
    public ModelCallback mCallback;

    public ModelParams(String url) {
        this.url = url;
    }

    public ModelParams(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public ModelParams(String url, Object data) {
        this.url = url;
        this.data = data;
    }

    /**
     * mCallback is assigned only when the argument is non-null; otherwise it stays null.
     */
    public ModelParams(int type, ModelCallback mCallback) {
        this.type = type;
        if (mCallback != null) {
            this.mCallback = mCallback;
        }
    }

    public ModelParams(int type, Object data, ModelCallback mCallback) {
        this.type = type;
        this.data = data;
        if (mCallback != null) {
            this.mCallback = mCallback;
        }
    }

}
