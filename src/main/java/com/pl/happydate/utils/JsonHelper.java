/*
 * Gson helpers built from one shared builder that registers DateDeserializer, so Date fields are
 * read from /Date(...)/ strings.
 */
package com.pl.happydate.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public class JsonHelper {
    private final static GsonBuilder gsonBuilder = new GsonBuilder();

    static {
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
    }

    /**
     * Returns object of <code>T</code> type from <code>json</code>
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // A new Gson is created from the shared builder on each call. Parse errors are logged and
        // turn into a null result instead of an exception, so callers must check for null.
        Gson gson = gsonBuilder.create();
        T result = null;
        try {
            result = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.e("JSONHelper", "getObject: " + e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The Date adapter only deserializes, so Dates written here use Gson's default format.
     */
    public static String toJson2(Object map) {
        Gson gson = gsonBuilder.create();
        return gson.toJson(map);
    }

}
