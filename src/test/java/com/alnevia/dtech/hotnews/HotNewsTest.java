/*
 * Covers the hot news and WeChat news lists, their detail screen and sharing from it. openFirst is
 * the shared path: wait for the server-filled list, tap a row, check the detail title. The share
 * tests register activities with the shadow package manager, open the bottom-sheet picker and tap
 * its rows. They then read the requests the detail screen handed to its WeChat and Weibo handles,
 * which are private fields read by reflection. The Weibo test keeps the detail screen's
 * controller, so that Weibo's answers can be delivered back to that same screen as new intents.
 */
package com.alnevia.dtech.hotnews;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.weixinaction.WeiXinClassListActivity;
import com.alnevia.dtech.yanbian.R;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotNewsTest extends ServerTestBase {

    /**
     * Taps position 1 of the refreshable view, the row these tests treat as the first entry, and
     * fails unless the opened detail shows the expected title.
     */
    private static HotNewsDetailActivity openFirst(HotNewsListActivity list, int rows, String title) {
        Waits.until(() -> list.adapter.getCount() == rows);
        list.listView.getRefreshableView().performItemClick(null, 1, 1);
        HotNewsDetailActivity detail = next(list, HotNewsDetailActivity.class);
        assertEquals(title, ((TextView) detail.findViewById(R.id.tv_weixin_detail_titile)).getText().toString());
        return detail;
    }

    @Test
    public void hotNewsListAndDetailWithItsHtml() {
        HotNewsListActivity list = Robolectric.buildActivity(HotNewsListActivity.class).setup().get();
        HotNewsDetailActivity detail = openFirst(list, 2, "州委召开党建工作会议");
        // The time text comes from the same list entry, and the body below reaches the web view as
        // HTML data rather than as a URL to load.
        assertEquals("2026-11-02 09:30:00", ((TextView) detail.findViewById(R.id.tv_weixin_detail_time)).getText().toString());
        WebView web = detail.findViewById(R.id.wv_weixin);
        // Only loadDataWithBaseURL is inspected, so a body loaded through loadUrl would fail this
        // check.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("会议部署了年度党建重点工作"));
    }

    @Test
    public void weChatDynamicsListTheWeChatNews() {
        WeiXinClassListActivity list = Robolectric.buildActivity(WeiXinClassListActivity.class).setup().get();
        openFirst(list, 1, "微信动态：冬季安全提示");
        // The first recorded request of this test is the list query, and it must carry newsType=2.
        assertTrue(server.requests().get(0).contains("newsType=2"));
    }

    /**
     * Adds an activity that answers ACTION_SEND for any type, so the share picker can find it
     * under the given package, class and label.
     */
    private static void installShareTarget(String pkg, String cls, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = cls;
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), info);
    }

    /** The list of the picker shown over the news. */
    private static ListView choices(BottomSheetLayout sheet) {
        // Child 1 of the sheet layout is the picker, and child 1 of the picker is its list; if the
        // library lays these out differently, the casts fail.
        return (ListView) ((IntentPickerSheetView) sheet.getChildAt(1)).getChildAt(1);
    }

    @Test
    public void sharingPicksWeChatTimelineFriendOrWeibo() {
        installShareTarget("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "朋友圈");
        installShareTarget("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信好友");
        installShareTarget("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity", "微博");
        // The mail target has a package the picker must leave out, as the count of three below
        // shows.
        installShareTarget("com.example.mail", "com.example.mail.Compose", "邮件");
        HotNewsListActivity list = Robolectric.buildActivity(HotNewsListActivity.class).setup().get();
        HotNewsDetailActivity detail = openFirst(list, 2, "州委召开党建工作会议");
        // sent records every request passed to the WeChat handle in order, so after the i-th pick
        // the request is at index i.
        WXAPIFactory.Api wx = ReflectionHelpers.getField(detail, "wxApi");

        int[] scenes = new int[2];
        // Row 0 is the timeline entry; row 2 is the friend entry, because Weibo sits at row 1
        // between them.
        int[] rows = {0, 2};
        for (int i = 0; i < 2; i++) {
            // The sheet is opened again on each round, which works only because a pick closes it,
            // as the assertion after the click shows.
            detail.showShareSheet();
            BottomSheetLayout sheet = detail.findViewById(R.id.bottomsheet);
            ListView choices = choices(sheet);
            // Only WeChat and Weibo are offered, by label from last to first.
            assertEquals(3, choices.getAdapter().getCount());
            assertEquals("朋友圈", choices.getAdapter().getItem(0).toString());
            assertEquals("微博", choices.getAdapter().getItem(1).toString());
            choices.performItemClick(null, rows[i], rows[i]);
            assertFalse(sheet.isSheetShowing());
            SendMessageToWX.Req req = (SendMessageToWX.Req) wx.sent.get(i);
            assertEquals("http://news.example.invalid/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            scenes[i] = req.scene;
        }
        // Both picks send the same web page, and they differ only in scene: timeline first, then a
        // single chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, scenes[0]);
        assertEquals(SendMessageToWX.Req.WXSceneSession, scenes[1]);

        // No Weibo package is installed in this test, so picking Weibo at row 1 shows the
        // not-supported hint instead of sending.
        detail.showShareSheet();
        BottomSheetLayout sheet = detail.findViewById(R.id.bottomsheet);
        choices(sheet).performItemClick(null, 1, 1);
        assertEquals(detail.getString(R.string.weibosdk_demo_not_support_api_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheWeiboAppAShareReachesItAndItsAnswerShows() {
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Installing the package makes the Weibo app count as present, unlike in the previous
        // test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
        installShareTarget("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity", "微博");
        HotNewsListActivity list = Robolectric.buildActivity(HotNewsListActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 2);
        list.listView.getRefreshableView().performItemClick(null, 1, 1);
        // The screen is built through a controller from the intent the list started, so newIntent
        // can later reach this same instance.
        ActivityController<HotNewsDetailActivity> screen =
                Robolectric.buildActivity(HotNewsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        HotNewsDetailActivity detail = screen.get();

        detail.showShareSheet();
        // Only Weibo is registered here, so it is row 0.
        choices(detail.findViewById(R.id.bottomsheet)).performItemClick(null, 0, 0);
        WeiboShareSDK.Api api = ReflectionHelpers.getField(detail, "weiboHandler");
        SendMultiMessageToWeiboRequest sent = (SendMultiMessageToWeiboRequest) api.sent.get(0);
        // The shared text is the news title followed by a fixed suffix, and the link is the news
        // page.
        assertEquals("州委召开党建工作会议[来自金达莱故乡]", sent.multiMessage.textObject.text);
        assertEquals("http://news.example.invalid/1", sent.multiMessage.mediaObject.actionUrl);

        // Weibo answers by starting the screen again with its code.
        String[] toasts = {detail.getString(R.string.weibosdk_demo_toast_share_success),
                detail.getString(R.string.weibosdk_demo_toast_share_canceled),
                detail.getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: 网络错误"};
        // Codes 0, 1 and 2 are answered with the success, cancel and failure toasts; only the
        // failure toast shows the message extra, after its fixed prefix.
        for (int code = 0; code < 3; code++) {
            screen.newIntent(new Intent().putExtra(WeiboShareSDK.RESPONSE_CODE, code)
                    .putExtra(WeiboShareSDK.RESPONSE_MESSAGE, "网络错误"));
            assertEquals(toasts[code], ShadowToast.getTextOfLatestToast());
        }
    }
}
