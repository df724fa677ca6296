/*
 * Hosts a backend H5 page in a WebView. onCreate reads the "url" extra and shows a wait dialog,
 * which H5WebViewClient dismisses when a page finishes. It then enables JavaScript and storage,
 * copies the app's stored HTTP cookies into the WebView cookie store, and exposes WebJsInterface
 * to scripts as "Android", in that order, before loading the page. The back key walks WebView
 * history on http pages and hands control to the page's own webViewBack() script otherwise.
 */
package com.alnevia.dtech.html;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alnevia.base.http.HttpCookieStore;
import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.common.util.LogUtil;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.net.HttpCookie;
import java.util.List;

public class H5WebViewShowActivity extends BaseTitleActivity {

    private String url;
    private WebView webView;
    /**
     * Package-visible so H5WebViewClient can dismiss it from onPageFinished; it is created and
     * shown in onCreate before any load starts.
     */
    WaitDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_show);
        url = AppUtils.getExtra("url", String.class, getIntent());
        LogUtil.log("wjl", "mUrl -------------- : " + url);

        progressDialog = WaitDialog.create(this);
        progressDialog.show();

        webView = (WebView) findViewById(R.id.webview);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //设置能够解析Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportZoom(true); //支持缩放
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // setAllowUniversalAccessFromFileURLs and setAllowFileAccessFromFileURLs were added in API
        // 16, so they sit behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setAllowContentAccess(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }

        webView.setWebChromeClient(new H5WebChromeClient(this));
        webView.setWebViewClient(new H5WebViewClient(this));

        // Must run after webView is assigned, because webView is passed to
        // setAcceptThirdPartyCookies. It must also run before loadUrl, so the first request
        // already carries the stored cookies.
        initCookies();

        // Registered before loadUrl because an injected object becomes visible to scripts on the
        // next page load; page scripts reach it as window.Android.
        webView.addJavascriptInterface(new WebJsInterface(this), "Android");
        webView.loadUrl(url);
    }

    /**
     * Reads every cookie from HttpCookieStore and writes each one as a name=value pair against the
     * backend base URL; with no stored cookies the loop writes nothing.
     */
    public void initCookies() {
        HttpCookieStore cookieStore = new HttpCookieStore(this);
        List<HttpCookie> cookies = cookieStore.getCookies();

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String cookieString = "";
        for (int i = 0; i < cookies.size(); i++) {
            HttpCookie cookie = cookies.get(i);
            cookieString = cookie.getName() + "=" + cookie.getValue();
            cookieManager.setCookie("http://203.0.113.10:8080/djgl/", cookieString);

            Log.i("wjl >>>>>", "cookie : " + cookie.getName());
        }

        // LOLLIPOP is API 21, so the strict > sends API 22 and up through flush(). Older versions
        // persist the cookies with CookieSyncManager.sync() instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            // cookieString holds only the pair from the last loop pass, and that pair is also set
            // for the page URL.
            cookieManager.setCookie(url, cookieString);
            cookieManager.flush(); //强制同步cookie
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }


    /**
     * Always consumes the back key. A null URL (nothing loaded yet) is handled like an http page.
     * Example: on an https page with history it goes back, and with no history the activity
     * finishes. On a URL with another scheme, such as a file page, the page's webViewBack() script
     * decides what back does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.getUrl() == null || webView.getUrl().startsWith("http")) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            } else {
                webView.loadUrl("javascript:webViewBack()");
            }
            // 返回键在此处消费，其他按键交给父类处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
