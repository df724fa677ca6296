/*
 * Shows the help page bundled in the app's assets inside a WebView.
 */
package com.alnevia.dtech.gnjs;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

/**
 * 功能介绍，关于界面的逻辑实现
 */

public class GnjsActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnjs_web);

        webView = (WebView) findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        // Overview mode with a wide viewport zooms the page out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // A color of 0 is fully transparent, letting the activity background show through the
        // page.
        webView.setBackgroundColor(0); // 设置背景色
        webView.loadUrl("file:///android_asset/gnjs/help.html");
    }
}
