/*
 * Stand-in for Vitamio (a video decoder, a renderer that cannot be had here): its native
 * libraries count as present, so no install screen is started.
 */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
