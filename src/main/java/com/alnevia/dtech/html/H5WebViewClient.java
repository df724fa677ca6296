package com.alnevia.dtech.html;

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
        return false;
    }
}
