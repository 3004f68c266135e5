/*
 * Base of the models: adds an error code and serializes any subclass's fields to JSON with the
 * shared Gson.
 */
package com.pl.happydate.model;

import com.pl.happydate.state.Global;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int error;

    public String toJsonString() {
        return Global.gson.toJson(this);
    }
}
