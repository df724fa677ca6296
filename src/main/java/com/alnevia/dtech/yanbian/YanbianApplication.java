package com.alnevia.dtech.yanbian;

import android.app.Application;

import com.alnevia.base.http.HttpClient;
import com.alnevia.base.http.HttpCookieStore;

/**
 * Gives HttpClient the persistent cookie store, so the login session is kept across requests and
 * restarts.
 */
public class YanbianApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        HttpClient.setCookieStore(new HttpCookieStore(this));
    }
}
