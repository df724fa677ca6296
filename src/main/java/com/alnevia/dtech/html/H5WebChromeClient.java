/*
 * Chrome client for H5WebViewShowActivity that logs each JavaScript alert's message and page URL,
 * then falls back to the default alert handling so the alert still behaves as usual.
 */
package com.alnevia.dtech.html;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alnevia.common.util.LogUtil;

class H5WebChromeClient extends WebChromeClient {
    final H5WebViewShowActivity activity;

    H5WebChromeClient(H5WebViewShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        LogUtil.log("wjl", "onJsAlert -------------- " + message + "| " + url);
        return super.onJsAlert(view, url, message, result);
    }

}
