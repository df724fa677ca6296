/*
 * Two static helpers: a millisecond length printed as minutes and seconds, and a same-calendar-day
 * test.
 */
package com.alnevia.dtech.chat.utils;

import java.util.Calendar;

/**
 * Time spans of the attendance and chat screens.
 */
public class DurationFormatter {

    /** A length in milliseconds as m:ss. */
    public static String format(int millis) {
        // Whole seconds, truncated: 125400 gives 125, shown as 2:05. Minutes are not capped, so
        // 3725000 gives 62:05.
        int seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Whether the moment falls on today, the window in which a sign-in still counts. */
    public static boolean isWithinWindow(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Compares the year and the day of the year in the default time zone, so 23:59 yesterday
        // is false.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
