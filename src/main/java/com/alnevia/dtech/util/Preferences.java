/*
 * Thin wrapper around a private SharedPreferences file, opened by name or with the default name
 * .dtech. Every write gets a fresh editor and commits synchronously, so each put or remove is
 * saved before it returns and nothing needs flushing later. Reads return fixed defaults (an empty
 * string, false or 0) unless the caller passes a default.
 */
package com.alnevia.dtech.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public static Preferences getDefault(Context context) {
        return new Preferences(context, ".dtech");
    }

    public static Preferences open(Context context, String fileName) {
        return new Preferences(context, fileName);
    }

    private Preferences(Context context, String fileName) {
        this.context = context;
        prefs = this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void clearAll() {
        editor = prefs.edit();
        editor.clear();
        // commit writes to storage on the calling thread before returning; its boolean result is
        // ignored here and in every other write method.
        editor.commit();
    }

    public void remove(String key) {
        editor = prefs.edit();
        editor.remove(key);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return prefs.getString(key, "");
    }

    public String getStringOrDefault(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putLong(String key, long value) {
        editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public void putInt(String key, int value) {
        editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getIntOrDefault(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
