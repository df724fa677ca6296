/*
 * Groups static helpers around one shared Gson instance, which TypedHttpCallback also uses for
 * parsing. The startActivity overload that takes a Bundle and getExtra work as a pair. The Bundle
 * travels under the key "bundle", and getExtra reads a value back out of it by key and casts it to
 * the requested class.
 */
package com.alnevia.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * Helpers shared by the screens: JSON, display, keyboard, app state, and starting screens with
 * their extras nested in a Bundle under "bundle".
 */
public class DisplayUtils {
    public static final Gson gson = new Gson();

    /** The parsed object, or null when the text is not JSON of that class. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Only parse errors are caught here; a null or empty input string also makes Gson
            // return null.
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // Returns the class name of the top activity in the most recent task, or null when the
        // system reports no tasks.
        return tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity.getClassName();
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // The first process whose name equals the package name decides; if it is found
                    // but not at foreground importance, the result is false, the same as when
                    // nothing matches.
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version name instead of an exception.
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getFileExtension(String path) {
        int dot = path.lastIndexOf('.');
        // Takes the text after the last dot, so "img/photo.jpg" gives "jpg"; a path with no dot
        // gives an empty string.
        return dot < 0 ? "" : path.substring(dot + 1);
    }

    /** Reads an extra from the Bundle that startActivity nests under "bundle". */
    public static <T> T getExtra(String key, Class<T> clazz, Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // Null when the intent carries no nested bundle or the key is absent; a value of another
        // class makes Class.cast throw ClassCastException.
        return bundle == null ? null : clazz.cast(bundle.get(key));
    }

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // The caller's extras are nested whole under "bundle", so the receiving screen reads them
        // with getExtra, not with the intent's own getters.
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
