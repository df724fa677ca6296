/*
 * Resolves storage locations and turns a uri into a file system path. File uris give their path
 * directly; any other uri is looked up through the content resolver's DATA column.
 */
package com.alnevia.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Storage paths, and the file path behind a content or file uri.
 */
public class UriUtils {

    /** The external storage root, ending with a separator. */
    public static String getRootPath() {
        return getStorageDir().getAbsolutePath() + File.separator;
    }

    public static File getStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row counts; an empty cursor, or a row holding no value in that
            // column, yields null, and the cursor is closed on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
