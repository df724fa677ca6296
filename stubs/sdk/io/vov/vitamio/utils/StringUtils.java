/*
 * Stand-in for Vitamio's text helpers: a play position as m:ss or h:mm:ss.
 */
package io.vov.vitamio.utils;

import java.util.Locale;

public class StringUtils {

    public static String generateTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
