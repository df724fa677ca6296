/*
 * Parses and formats dates with a fresh SimpleDateFormat on each call, in the default locale and
 * time zone; the three pattern constants hold the same text.
 */
package com.alnevia.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT = DATE_TIME_FORMAT;
    public static final String FULL_PATTERN = DATE_TIME_FORMAT;

    /** The date, or null when the text does not match the pattern. */
    public static Date parse(String text, String pattern) {
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String now() {
        return formatDate(new Date(), DATE_TIME_FORMAT);
    }
}
