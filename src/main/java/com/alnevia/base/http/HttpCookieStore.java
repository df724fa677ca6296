/*
 * Mirrors every cookie into two places. An in-memory store answers all lookups, and a preferences
 * file is read back by the constructor to rebuild that store. Each cookie is one string entry
 * keyed by domain, path and name. The entry holds uri, name, value, domain and path, separated by
 * newlines.
 */
package com.alnevia.base.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Cookie store kept in the preferences "CookiePrefsFile", so the session outlives the process.
 * Clearing that file (logout) ends it, in this process too.
 */
public class HttpCookieStore implements CookieStore {
    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    public HttpCookieStore(Context context) {
        prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The -1 limit keeps trailing empty fields, so a cookie with no domain or path still
            // splits into five parts; "u\nsid\nx\n\n" gives empty parts[3] and parts[4].
            String[] parts = String.valueOf(entry.getValue()).split("\n", -1);
            HttpCookie cookie = new HttpCookie(parts[1], parts[2]);
            cookie.setDomain(parts[3].isEmpty() ? null : parts[3]);
            cookie.setPath(parts[4].isEmpty() ? null : parts[4]);
            cookie.setVersion(0);
            memory.add(URI.create(parts[0]), cookie);
        }
    }

    /**
     * A later cookie with the same domain, path and name overwrites the earlier entry; a null
     * domain or path becomes the text "null" in the key.
     */
    private static String key(HttpCookie cookie) {
        return cookie.getDomain() + "|" + cookie.getPath() + "|" + cookie.getName();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        String domain = cookie.getDomain() == null ? "" : cookie.getDomain();
        String path = cookie.getPath() == null ? "" : cookie.getPath();
        prefs.edit().putString(key(cookie), uri + "\n" + cookie.getName() + "\n" + cookie.getValue()
                + "\n" + domain + "\n" + path).apply();
    }

    /** Forgets the cookies once the file was cleared behind this store's back. */
    private void dropIfCleared() {
        // Memory is dropped only when the file has no entries at all; removing a single entry
        // elsewhere leaves memory as it is.
        if (prefs.getAll().isEmpty()) {
            memory.removeAll();
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        dropIfCleared();
        return memory.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        dropIfCleared();
        return memory.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        prefs.edit().remove(key(cookie)).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        prefs.edit().clear().apply();
        return memory.removeAll();
    }
}
