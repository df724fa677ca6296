/*
 * Shows an HTML fragment passed in the "content" extra inside a WebView, with the "title" extra as
 * the screen title. onCreate wraps the fragment in a page template that caps image width to the
 * screen, and loads it as inline data. The back key and the home button first step back through
 * the WebView's history before leaving the screen.
 */
package com.alnevia.dtech.branch_study;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DisplayUtils;
import com.alnevia.dtech.yanbian.R;

public class GraphicShowActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView mWebview;
    WaitDialog loadingDialog = null;
    private String content;
    private int contentWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graphic_show_activity);
        ButterKnife.bind(this);
        String title = AppUtils.getExtra("title", String.class, getIntent());
        setTitleText(title);

        content = AppUtils.getExtra("content", String.class, getIntent());
        loadingDialog = WaitDialog.create(this);
        mWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // 0 is a fully transparent color, so the layout behind shows through.
        mWebview.setBackgroundColor(0); // 设置背景色

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // Screen width passed through toDp, less 10; if that gives 360, images are capped at 350.
        contentWidth = DisplayUtils.getInstance(this).toDp(DisplayUtils.getInstance(this).getScreenWidth()) - 10;
        // Two %s slots: the image width cap, then the body content.
        String data = "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<!-- viewport -->\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                "<style>img{max-width: %s }</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "%s" +
                "</body>\n" +
                "</html>";
        // content is inserted as an argument, so % signs inside it are not read as format codes; a
        // null content prints as "null".
        data = String.format(data, contentWidth, content);
        // A null base URL gives relative links in the content no server to resolve against.
        mWebview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                    result = true;
                    break;
                }
                // no page to go back to: fall through to the default handling
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Back steps through the WebView history first; only when there is no history does the
     * activity handle it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


}
