/*
 * Shows one article passed in as a serialized TLTDBean. Its title and issue time go into text
 * views. Its HTML content is wrapped in a small page with a viewport tag and an image width limit,
 * then loaded into the web view. The back key and the toolbar home button first step back through
 * the web view's history and leave the activity only when there is none.
 */
package com.alnevia.dtech.twolearntodo;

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
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DisplayUtils;
import com.alnevia.dtech.yanbian.R;

public class TLTDDetail extends BaseActivity {

    @Bind(R.id.tv_weixin_detail_titile)
    TextView mTitle;
    @Bind(R.id.tv_weixin_detail_time)
    TextView mTime;
    @Bind(R.id.wv_weixin)
    WebView mWebview;
    WaitDialog loadingDialog = null;//加载

    private TLTDBean bean;
    private int webWidth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tltd_action_detail);
        ButterKnife.bind(this);
        // Requires a TLTDBean under "content"; TLTDListActivity puts it there before starting this
        // activity.
        bean = AppUtils.getExtra("content", TLTDBean.class, getIntent());
        // 设置标题

        mTitle.setText(bean.getTitle());
        mTime.setText(bean.getIssueTime());

        // Color 0 is fully transparent, so the layout background shows through the page.
        mWebview.setBackgroundColor(0); // 设置背景色
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setSupportZoom(true);//设置可缩放
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // 图片最大宽度按屏幕宽度换算后留出边距
        DisplayUtils instance = DisplayUtils.getInstance(this);
        int screenWidth = DisplayUtils.getInstance(this).getScreenWidth();
        // Example: if toDp turns the screen width into 360, webWidth is 350, and that number
        // becomes the img max-width in the template.
        webWidth = instance.toDp(screenWidth) - 10;
        String html = String.format("<html lang=\"en\">\n<head>\n\t<!-- viewport -->\n\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n<style>img{max-width: %s }</style>\n</head>\n<body>\n%s</body>\n</html>", webWidth, bean.getContent());
        mWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returns true after stepping back in the web view; otherwise the base class
                // decides the result.
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    flag = super.onOptionsItemSelected(item);
                }
                break;
            default:
                flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
