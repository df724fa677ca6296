/*
 * Exercises the portal home screen's tiles. Each tile is tapped with real touch events at its
 * centre, and the intent it starts is taken, then checked. The intent must name either the web
 * page screen with a title and URL bundle, or the site list with a serialized list of sites, or a
 * plain target screen. Further tests cover the payment tile when the payment app is missing, and
 * the need to press back twice to leave.
 */
package com.alnevia.dtech.jindalai;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alnevia.dtech.bmfw.BMFWListActivity;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.vote.VoteListActivity;
import com.alnevia.dtech.weixinaction.WeiXinClassListActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YBMainActivityTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets a fresh screen with no
     * earlier taps or back presses.
     */
    private YBMainActivity activity = Robolectric.buildActivity(YBMainActivity.class).setup().get();

    /** A finger's tap at the centre of the tile. */
    private Intent tap(int id) {
        View tile = activity.findViewById(id);
        long t = SystemClock.uptimeMillis();
        float x = tile.getWidth() / 2f, y = tile.getHeight() / 2f;
        // Real down and up events at the centre go through the tile's touch handling, not just
        // performClick; both share the down time t, so they form one gesture 50 ms long.
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The binder's debounced listeners take the next click only after the main looper ran.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads only the intent
        // of its own tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Bundle page(Intent intent, Class<?> target) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // Asserts the target screen and returns the title and URL bundle that it will read.
        return intent.getBundleExtra("bundle");
    }

    @SuppressWarnings("unchecked")
    private static List<MainSelectBean> sites(Intent intent, int count) {
        assertEquals(MainWebListActivity.class.getName(), intent.getComponent().getClassName());
        // Site tiles pass their sites as a serializable list under "bean"; the count fixes how
        // many entries each tile offers.
        List<MainSelectBean> beans = (List<MainSelectBean>) intent.getSerializableExtra("bean");
        assertEquals(count, beans.size());
        return beans;
    }

    @Test
    public void aTapAtEachTilesCentreOpensItsTargetWithItsExtras() {
        Bundle bmfw = page(tap(R.id.tv_bmfw), BMFWListActivity.class);
        assertEquals(activity.getString(R.string.main_title_bmfw), bmfw.getString("title"));
        assertEquals("http://www.ybnews.cn/yanbianfc/", bmfw.getString("url"));
        assertEquals("http://bxrx.yb983.com/3g/", page(tap(R.id.tv_bxrx), WebViewShowActivity.class).getString("url"));
        assertEquals(activity.getString(R.string.main_title_lxlw),
                page(tap(R.id.tv_aqsc), WebViewShowActivity.class).getString("title"));
        // The payment tile starts an activity of another app's package; without activity checking
        // here, the start succeeds and only its class name is checked.
        assertEquals("com.eg.android.AlipayGphone.AlipayLogin", tap(R.id.tv_zxzf).getComponent().getClassName());
        assertEquals(VoteListActivity.class.getName(), tap(R.id.tv_hdtp).getComponent().getClassName());
        assertEquals("http://yanbian.114hyw.com/", sites(tap(R.id.ly_ybshyl), 2).get(1).getUrl());
        assertEquals("http://www.yanbianlvyou.com/", sites(tap(R.id.ly_ybly), 2).get(0).getUrl());
        assertEquals("http://www.tx84.com/YBTX/zwmeishi.html", page(tap(R.id.ly_ybms), WebViewShowActivity.class).getString("url"));
        assertEquals("http://www.yanbianfc.com/", sites(tap(R.id.ly_zqzx), 2).get(1).getUrl());
        assertEquals("http://www.ybedu.net/web2/", page(tap(R.id.ly_jyzx), WebViewShowActivity.class).getString("url"));
        assertEquals("http://m.iybtv.com/", sites(tap(R.id.ly_ybst), 2).get(1).getUrl());
        assertEquals("http://www.ybgwt.cn/", sites(tap(R.id.ly_gwzx), 2).get(0).getUrl());
        assertEquals("http://i.ifeng.com/", sites(tap(R.id.ly_ybxw), 3).get(2).getUrl());
        assertEquals(TstdAndDbuildActivity.class.getName(), tap(R.id.ly_dangjian).getComponent().getClassName());
        assertEquals("http://www.yanbian.gov.cn/", sites(tap(R.id.ly_zhengwu), 2).get(1).getUrl());
        assertEquals(WeiXinClassListActivity.class.getName(), tap(R.id.ly_dongtai).getComponent().getClassName());
        assertEquals(YBSTListActivity.class.getName(), tap(R.id.ly_ybds).getComponent().getClassName());
    }

    @Test
    public void payTileWithoutTheAlipayAppShowsAnAlert() {
        // With activity checking on, Robolectric throws when no installed activity resolves an
        // intent, as on a phone without the payment app; the screen must then show an alert.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.tv_zxzf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertTrue(alert.isShowing());
    }

    @Test
    public void backLeavesOnlyOnTheSecondPress() {
        // The first press shows the hint toast and keeps the screen open; a second press right
        // after finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.jindalai_back_twice_exit), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
