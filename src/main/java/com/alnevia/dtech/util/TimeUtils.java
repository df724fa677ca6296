package com.alnevia.dtech.util;

/**
 * Clock times as the server's work-time settings give them.
 */
public class TimeUtils {

    /** "H:mm" as minutes after midnight: "8:30" gives 510. */
    public static int toMinutes(String time) {
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
