/*
 * Page callbacks for H5WebViewShowActivity. A finished load hides the wait dialog that the
 * activity shows in onCreate, and link navigation is split between this WebView and an external
 * viewer.
 */
package com.alnevia.dtech.html;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevia.common.util.LogUtil;

class H5WebViewClient extends WebViewClient {
    final H5WebViewShowActivity activity;

    H5WebViewClient(H5WebViewShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressDialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.log("wjl", "url -------- shouldOverrideUrlLoading " + url);
        // Only the backend's pages load in place, where the bridge is; other sites open outside.
        if (url.startsWith("http") && !url.startsWith("http://203.0.113.10:8080/djgl/")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // Returning true tells the WebView not to load the URL, because the ACTION_VIEW intent
            // has taken it. Example: an https link to another site starts with "http" and is not
            // under the backend base, so it lands here.
            return true;
        }
        // Returning false lets the WebView load the URL itself; this covers backend pages and
        // every scheme that does not start with "http".
        return false;
    }
}
