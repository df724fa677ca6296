/*
 * Displays one NoticeBean's HTML content in a WebView. onCreate reads the "title" and "content"
 * extras sent by DYXFCardActivity, wraps the content in a page template with a viewport tag and an
 * image width cap, and loads it as a string. The toolbar home button and the hardware back key
 * first step back through the WebView's history, and fall back to the default behaviour only when
 * no history is left.
 */
package com.alnevia.dtech.dyxfk;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DisplayUtils;
import com.alnevia.dtech.yanbian.R;

public class DYXFKCardContentActivity extends BaseActivity {

    /**
     * Set once in onCreate from the "content" extra; it must be present, because getContent is
     * called on it without a check.
     */
    private NoticeBean notice;

    @Bind(R.id.webview)
    WebView mWebview;
    WaitDialog loadingDialog = null;
    private int contentWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dyxfk_content_activity);
        // Must follow setContentView, since the generated binder looks up R.id.webview in the
        // inflated layout and mWebview is used right after.
        ButterKnife.bind(this);
        String title = AppUtils.getExtra("title", String.class, getIntent());
        setTitleText(title);

        notice = AppUtils.getExtra("content", NoticeBean.class, getIntent());
        loadingDialog = WaitDialog.create(this);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Color 0 is fully transparent, so the activity background shows behind the page.
        mWebview.setBackgroundColor(0);


        WebSettings webSettings = mWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // Screen width in dp minus a 10 dp margin; if toDp gives 360 for the screen width,
        // contentWidth is 350.
        contentWidth = DisplayUtils.getInstance(this).toDp(DisplayUtils.getInstance(this).getScreenWidth()) - 10;
        // The two %s placeholders are filled in order: first the image width cap, then the body
        // HTML.
        String fmt = "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<!-- viewport -->\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                "<style>img{max-width: %s }</style>\n" +
                "</head>\n" +
                "<body>\n%s</body>\n" +
                "</html>";

        // %s formats the int as plain decimal digits, so 350 becomes the text "350".
        String contentHtml = String.format(fmt, contentWidth, notice.getContent());
        //加载html格式文本
        mWebview.loadDataWithBaseURL(null, contentHtml, "text/html", "UTF-8", null);
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // canGoBack is true only after the page has navigated inside the WebView, for
                // example by following a link; otherwise the event goes to the default handling.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                    return true;
                }

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open while WebView history
        // remains.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mWebview.canGoBack()) {
            mWebview.goBack();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
