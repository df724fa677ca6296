package com.alnevia.dtech.hotnews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.DisplayUtils;
import com.alnevia.dtech.weixinaction.WeiXinNewBean;
import com.alnevia.dtech.yanbian.R;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.sina.weibo.sdk.a.a.f;
import com.sina.weibo.sdk.a.a.g;
import com.sina.weibo.sdk.a.a.i;
import com.sina.weibo.sdk.a.a.o;
import com.sina.weibo.sdk.a.h;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 热点新闻Activity的逻辑实现类
 */

public class HotNewsDetailActivity
    extends BaseActivity
    implements f
{

    private IWXAPI wxApi;
    private g weiboHandler;
    @Bind(R.id.tv_weixin_detail_titile)
    TextView mTitle;
    @Bind(R.id.tv_weixin_detail_from)
    TextView mFrom;
    @Bind(R.id.tv_weixin_detail_time)
    TextView mTime;
    @Bind(R.id.wv_weixin)
    WebView mWebview;
    private WeiXinNewBean news;
    private int maxWidth;

    @Bind(R.id.bottomsheet)
    BottomSheetLayout mBottomsheet;
    WaitDialog shareDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_action_detail);
        ButterKnife.bind(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        weiboHandler = o.a(this, "YOUR_WEIBO_APP_KEY");
        weiboHandler.c();
        if (savedInstanceState != null) {
            weiboHandler.a(getIntent(), this);
        }

        setTitle(R.string.main_title_hot_news_detail);
        news = AppUtils.getExtra("content", WeiXinNewBean.class, getIntent());

        if (TextUtils.isEmpty(news.getSource())) {
            mFrom.setText(getString(R.string.main_title_hot_people) + " " + news.getIssueUser());
        } else {
            mFrom.setText(getString(R.string.main_title_hot_people) + " " + news.getIssueUser() + "    " + getString(R
                    .string.main_title_hot_component) + " " + news.getSource());
        }

        mTitle.setText(news.getTitle());
        mTime.setText(news.getIssueTime().replace(".0", ""));

        mWebview.setBackgroundColor(0);
        WebSettings settings = mWebview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);//可任意比例缩放
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        maxWidth = DisplayUtils.getInstance(this).toDp(
                DisplayUtils.getInstance(this).getScreenWidth()) - 10;
        Log.e("dev", "maxWidth======================================= " + maxWidth);
        String meta = "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<!-- viewport -->\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                "<style>img{max-width: %s }</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "%s" +
                "</body>\n" +
                "</html>";
        mWebview.loadData(String.format(meta, maxWidth, news.getContent()), "text/html; charset=UTF-8", null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboHandler.a(intent, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.share: {
                showShareSheet();
                break;
            }
            case android.R.id.home:
                if (mWebview.canGoBack()) {
                    mWebview.goBack();//返回上一个网页
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showShareSheet() {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, news.getTitle());
        shareIntent.setType("*/*");
        IntentPickerSheetView bottomSheet =
                new IntentPickerSheetView(
                        this,
                        shareIntent,
                        "发送到...",
                        new ShareSheetItemListener(this, shareIntent)
                );
        bottomSheet.setFilter(new ShareSheetItemFilter(this));
        bottomSheet.setSortMethod(new ShareSheetItemComparator(this));
        mBottomsheet.a(bottomSheet);
    }

    final void shareToWxSession() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = news.getSharePath();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = news.getTitle();
        msg.description = news.getTitle();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = AppUtils.bitmapToPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    final void shareToWxTimeline() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = news.getSharePath();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = news.getTitle();
        msg.description = news.getTitle();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = AppUtils.bitmapToPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private String createTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type +
                System.currentTimeMillis();
    }

    final void shareToWeibo() {
        if (weiboHandler.a()) {
            int supportApi = weiboHandler.b();
            if (supportApi >= 10351) {
                sendWeiboMessage(true, true);
            }
        } else {
            Toast.makeText(this,
                    R.string.weibosdk_demo_not_support_api_hint,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void sendWeiboMessage(boolean hasText, boolean hasWebpage) {
        com.sina.weibo.sdk.a.j weiboMessage = new com.sina.weibo.sdk.a.j();
        if (hasText) {
            weiboMessage.a = createWeiboTextObject();
        }
        if (hasWebpage) {
            weiboMessage.c = createWeiboWebpageObject();
        }

        i request = new i();
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;

        weiboHandler.a(this, request);
    }

    private com.sina.weibo.sdk.a.f createWeiboTextObject() {
        com.sina.weibo.sdk.a.f textObject = new com.sina.weibo.sdk.a.f();
        textObject.g = news.getTitle() + "[来自金达莱故乡]";
        return textObject;
    }

    private h createWeiboWebpageObject() {
        h mediaObject = new h();
        mediaObject.c = com.sina.weibo.sdk.c.o.a();
        mediaObject.d = news.getTitle();
        mediaObject.e = news.getTitle();

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        mediaObject.a(bmp);
        mediaObject.a = news.getSharePath();
        mediaObject.g = "Webpage 默认文案";

        return mediaObject;
    }

    @Override
    public void a(com.sina.weibo.sdk.a.a.c baseResp) {
        if (baseResp != null) {
            switch (baseResp.b) {
                case 0:
                    Toast.makeText(this,
                            R.string.weibosdk_demo_toast_share_success,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                case 1:
                    Toast.makeText(this,
                            R.string.weibosdk_demo_toast_share_canceled,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                case 2:
                    Toast.makeText(this,
                            getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " +
                                    baseResp.c,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }
    }
}
