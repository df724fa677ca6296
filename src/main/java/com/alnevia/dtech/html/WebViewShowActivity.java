/*
 * Generic in-app browser that shows the page from the "url" extra under the title from the "title"
 * extra. A wait dialog stays up until ShowWebViewClient dismisses it when a page finishes. The
 * settings fit wide pages to the screen and allow pinch zoom. Both the toolbar home button and the
 * back key step back through WebView history before leaving the screen.
 */
package com.alnevia.dtech.html;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.LogUtil;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class WebViewShowActivity extends BaseActivity {

    private WebView webView;
    private String url;

    /**
     * Package-visible so ShowWebViewClient can dismiss it from onPageFinished; it is shown before
     * loadUrl.
     */
    WaitDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_show);

        String title = AppUtils.getExtra("title", String.class, getIntent());
        setTitleText(title);
        url = AppUtils.getExtra("url", String.class, getIntent());
        LogUtil.log("wjl", "mUrl -------------- : " + url);

        progressDialog = WaitDialog.create(this);
        progressDialog.show();

        webView = (WebView) findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        // Applies only when a page declares no charset of its own.
        webSettings.setDefaultTextEncodingName("GBK");// 设置编码格式
        webSettings.setJavaScriptEnabled(true);// 设置支持JavaScript
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportMultipleWindows(true);// 设置支持多窗口
        /** 设置此属性，可任意比例缩放 */
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this zooms out so a page laid out for a desktop width
        // fits the screen on first load.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // These replace the plain clients set just above, so only ShowWebChromeClient and
        // ShowWebViewClient receive callbacks.
        webView.setWebChromeClient(new ShowWebChromeClient(this));
        webView.setWebViewClient(new ShowWebViewClient(this));

        webView.loadUrl(url);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no history, the break falls through to super, which handles the home item
                // as usual.
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 设置回退 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no history, the key goes to super, so back leaves the activity as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
