/*
 * Uses 1024-based steps with one decimal and a dot from Locale.US: 1023 gives 1023B, 1536 gives
 * 1.5KB, and 5242880 gives 5.0MB.
 */
package com.alnevia.dtech.chat.utils;

import java.util.Locale;

/**
 * A file size in B, KB or MB.
 */
public class FileSizeFormatter {
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
    }
}
