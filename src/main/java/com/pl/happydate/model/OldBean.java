/*
 * Base response shared by the older beans, holding code, msg, a session id and error. toJsonString
 * serializes through the shared Gson instance in Global. Gson uses the runtime class, so subclass
 * fields are included.
 */
package com.pl.happydate.model;

import com.pl.happydate.state.Global;

import java.io.Serializable;

public class OldBean implements Serializable{

    public int code;
    public String msg;
    public String PHPSESSID;

    /**
     * error has no accessors and is reached only through the field.
     */
    public int error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPHPSESSID() {
        return PHPSESSID;
    }

    public void setPHPSESSID(String PHPSESSID) {
        this.PHPSESSID = PHPSESSID;
    }

    public String toJsonString() {
        return Global.gson.toJson(this);
    }
}
