/*
 * Formats an epoch-millisecond time with a given pattern in the default locale and time zone.
 */
package com.pl.happydate.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    public static String format2(long time, String format) {
        // A null or empty pattern falls back to a full date-time pattern.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        Date date = new Date(time);

        return new SimpleDateFormat(format).format(date);
    }
}
