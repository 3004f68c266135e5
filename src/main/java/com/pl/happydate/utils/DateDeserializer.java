/*
 * Gson adapter that turns a string such as /Date(ms)/ or /Date(ms+offset)/ into a java.util.Date
 * built from the millisecond count.
 */
package com.pl.happydate.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Pattern;

final class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        final String date = json.getAsJsonPrimitive().getAsString();
        final String pattern = "\\/(Date\\((.*?)(\\+.*)?\\))\\/";
        final Pattern regex = Pattern.compile(pattern);
        // Only group 2 is kept, so "/Date(1500000000000+0800)/" becomes "1500000000000" and the
        // offset is dropped. A string that doesn't match stays whole, and any failure to parse it
        // as a long is rethrown as a RuntimeException.
        final String numericDate = regex.matcher(date).replaceAll("$2");
        try {
            return new Date(new Long(numericDate));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
