/*
 * Sums, formats and deletes file trees by recursing into directories.
 */
package com.alnevia.common.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileUtils {

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory, which then counts as zero bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static String formatFileSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Units step by 1024 with two decimals, so 1536 gives 1.50 KB; below 1024 the plain byte
        // count is used, as in 512B.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    public static boolean deleteFolder(File file) {
        // Children are deleted first because File.delete fails on a non-empty directory; the
        // result reports only whether the top file itself went.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        return file.delete();
    }
}
