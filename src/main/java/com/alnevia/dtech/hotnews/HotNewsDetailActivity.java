/*
 * Shows one news item passed in the intent. Publisher, source, time and title go into text views,
 * and the HTML body goes into a WebView, wrapped in a template that caps image width. A share menu
 * opens a bottom sheet of send targets. The WeChat session, WeChat timeline and Weibo methods
 * build webpage messages from the item's title and share path, and Weibo reports its result back
 * through onNewIntent or onCreate into onResponse. Back navigation steps through WebView history
 * before leaving.
 */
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
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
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
    implements IWeiboHandler.Response
{

    private IWXAPI wxApi;
    private IWeiboShareAPI weiboHandler;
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

        // registerApp runs once here, before shareToWeibo can send any request through this
        // handler.
        weiboHandler = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboHandler.registerApp();
        // When the activity is recreated from saved state, the launching intent is passed to the
        // Weibo handler so that a share result carried by it still reaches onResponse.
        if (savedInstanceState != null) {
            weiboHandler.handleWeiboResponse(getIntent(), this);
        }

        setTitle(R.string.main_title_hot_news_detail);
        // The bean arrives under "content", the key HotNewsListActivity uses. It must be present,
        // since every line below dereferences it.
        news = AppUtils.getExtra("content", WeiXinNewBean.class, getIntent());

        // Without a source only the publisher is shown; with one, four spaces separate the
        // publisher from the source label and value.
        if (TextUtils.isEmpty(news.getSource())) {
            mFrom.setText(getString(R.string.main_title_hot_people) + " " + news.getIssueUser());
        } else {
            mFrom.setText(getString(R.string.main_title_hot_people) + " " + news.getIssueUser() + "    " + getString(R
                    .string.main_title_hot_component) + " " + news.getSource());
        }

        mTitle.setText(news.getTitle());
        // replace removes every ".0", not just a trailing one, e.g. "10:20:30.0" becomes
        // "10:20:30"; the list rows strip times the same way.
        mTime.setText(news.getIssueTime().replace(".0", ""));

        mWebview.setBackgroundColor(0);
        WebSettings settings = mWebview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);//可任意比例缩放
        // JavaScript is enabled so scripts in the news body run; zoom is allowed and starts at the
        // FAR level.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // The image cap is the screen width converted to dp by DisplayUtils, minus 10; e.g. a
        // width that converts to 360 gives 350.
        maxWidth = DisplayUtils.getInstance(this).toDp(
                DisplayUtils.getInstance(this).getScreenWidth()) - 10;
        Log.e("dev", "maxWidth======================================= " + maxWidth);
        // The first %s receives maxWidth as the img max-width and the second receives the news
        // body. Because the body is a format argument, any percent signs in it are inserted as
        // they are.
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
        mWebview.loadDataWithBaseURL(null, String.format(meta, maxWidth, news.getContent()), "text/html", "UTF-8", null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboHandler.handleWeiboResponse(intent, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Share opens the bottom sheet and then still falls through to super.
            case R.id.share: {
                showShareSheet();
                break;
            }
            // Up goes back in WebView history and consumes the event when there is a page to
            // return to; otherwise the base class handles it.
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
        // The back key follows the same rule as Up: WebView history first, and the activity exits
        // only when no history remains.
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
        // ShareSheetItemFilter decides which targets appear and ShareSheetItemComparator sets
        // their order. The listener is built with shareIntent and handles the chosen target.
        bottomSheet.setFilter(new ShareSheetItemFilter(this));
        bottomSheet.setSortMethod(new ShareSheetItemComparator(this));
        mBottomsheet.showWithSheetView(bottomSheet);
    }

    /**
     * Package-private, so other classes in this package can trigger it. It sends the item as a
     * WeChat webpage to a chat session, with the title as both title and description and the
     * launcher icon as thumbnail.
     */
    final void shareToWeChatFriend() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = news.getSharePath();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = news.getTitle();
        msg.description = news.getTitle();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = AppUtils.bitmapToPngBytes(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tags the request as "webpage" plus the current millis, such as
        // "webpage123456".
        req.transaction = createTransaction("webpage");
        req.message = msg;
        // The scene is the only difference from shareToWeChatTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * Same message as shareToWeChatFriend, but posted to the WeChat timeline scene.
     */
    final void shareToWeChatTimeline() {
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

    private String createTransaction(String type) {
        // A null type yields just the millisecond timestamp; otherwise the type is prefixed.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type +
                System.currentTimeMillis();
    }

    final void shareToWeibo() {
        // A request is sent only when the Weibo app supports the API at level 10351 or higher. A
        // supported client below that level gets no request and no toast; only an unsupported
        // client sees the hint.
        if (weiboHandler.isWeiboAppSupportAPI()) {
            int supportApi = weiboHandler.getWeiboAppSupportAPI();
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

    /**
     * shareToWeibo passes true for both flags, so the message holds the text and the webpage
     * object; the current millis serves as the transaction.
     */
    private void sendWeiboMessage(boolean hasText, boolean hasWebpage) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = createWeiboTextObject();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = createWeiboWebpageObject();
        }

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;

        weiboHandler.sendRequest(this, request);
    }

    private TextObject createWeiboTextObject() {
        TextObject textObject = new TextObject();
        // The Weibo text is the title with a fixed suffix appended.
        textObject.text = news.getTitle() + "[来自金达莱故乡]";
        return textObject;
    }

    private WebpageObject createWeiboWebpageObject() {
        WebpageObject mediaObject = new WebpageObject();
        // Each call gives the webpage object a fresh GUID.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = news.getTitle();
        mediaObject.description = news.getTitle();

        // The launcher icon is decoded on every share to serve as the thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        mediaObject.setThumbImage(bmp);
        mediaObject.actionUrl = news.getSharePath();
        mediaObject.defaultText = "Webpage 默认文案";

        return mediaObject;
    }

    @Override
    public void onResponse(BaseResponse baseResp) {
        // A null response is ignored. Codes 0, 1 and 2 show the success, canceled and failed
        // toasts, the last with the SDK's error message appended, and any other code shows
        // nothing.
        if (baseResp != null) {
            switch (baseResp.errCode) {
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
                                    baseResp.errMsg,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
            }
        }
    }
}
