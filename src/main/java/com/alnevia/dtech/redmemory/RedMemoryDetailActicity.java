/*
 * Shows one notice in full: the header text views are filled from the NoticeBean passed in, and
 * its HTML content is wrapped in a small page template and loaded into the WebView. The template
 * caps image width at the screen width in dp. The toolbar home button and the back key first step
 * back through WebView history, and only leave the screen when there is nothing to go back to.
 */
package com.alnevia.dtech.redmemory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DisplayUtils;
import com.alnevia.dtech.yanbian.R;

public class RedMemoryDetailActicity extends BaseActivity{
    /**
     *  消息标题
     */
    @Bind(R.id.tv_setting_notice_detail_titile)
    TextView mTitle;

    /**
     * 消息来源
     */
    @Bind(R.id.tv_setting_notice_detail_from)
    TextView mFrom;

    /**
     *  消息时间
     */
    @Bind(R.id.tv_setting_notice_detail_time)
    TextView mTime;

    /**
     * 消息内容
     */
    @Bind(R.id.wv_setting_notice)
    WebView mWebview;
    WaitDialog progressView = null;

    /**
     * Screen width converted to dp, less 10. It is inserted into the CSS max-width rule for
     * images.
     */
    private int webWidth;
    private NoticeBean notice;



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_memory_detail);
        ButterKnife.bind(this);
        setTitleText(getString(R.string.main_title_red_memory));

        // The bean comes from the "content" extra set by the list screen. The views below read it
        // right away, so the extra is needed.
        notice = AppUtils.getExtra("content", NoticeBean.class, getIntent());
        mFrom.setText(notice.getIssueUser());
        mTitle.setText(notice.getTitle());
        mTime.setText(notice.getIssueTime());

        mWebview.setBackgroundColor(0); // 设置背景色
        WebSettings settings = mWebview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); //支持js

        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);


        // If toDp of the screen width returns 360, webWidth is 350 and the style becomes
        // img{max-width: 350 }.
        webWidth = DisplayUtils.getInstance(this).toDp(DisplayUtils.getInstance(this).getScreenWidth())-10;
        String htmlResp =
                "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "\t<!-- viewport -->\n" +
                        "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                        "<style>img{max-width: %s }</style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "%s" +
                        "</body>\n" +
                        "</html>";
        // The first %s receives webWidth and the second receives the notice HTML, in that order.
        // Because the content is an argument, any % signs in it are not read as format codes.
        mWebview.loadDataWithBaseURL(null, String.format(htmlResp, webWidth,notice.getContent()), "text/html", "UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Home steps back through pages opened inside the WebView before letting the base
            // class handle it.
            case android.R.id.home:
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    result = super.onOptionsItemSelected(item);
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = true;
        // Other keys, and back when there is no history, go to the base class, so the normal back
        // behaviour only runs once WebView history is empty.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
