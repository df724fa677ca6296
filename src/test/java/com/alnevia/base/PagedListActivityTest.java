/*
 * Drives the paged list base through YBSTListActivity against the StubServer that ServerTestBase
 * starts for each test. It covers the first load, paging on pull up, the stop once the total is
 * reached, the reset on pull down, the empty and error layouts with their retry taps, and opening
 * a row. Each test builds the activity with Robolectric, then uses Waits.until to run the main
 * looper until the asynchronous answer has changed the adapter or a layout. server.requests()
 * keeps the path and query of every call in order, so asserting on its indexes also checks how
 * many loads ran.
 */
package com.alnevia.base;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.jindalai.YBSTListActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The paged list framework, through the local e-commerce list and djWebsiteList.do. */
@RunWith(RobolectricTestRunner.class)
public class PagedListActivityTest extends ServerTestBase {
    private static final String LIST = "/djgl/phone/djWebsiteList.do";
    /**
     * Counts only the adapter's rows, the sites loaded so far; the pull-down header sits in the
     * ListView and is not included.
     */
    private static int rows(YBSTListActivity activity) {
        return activity.adapter.getCount();
    }

    /**
     * All three events share the down time t, so the view sees them as one gesture. Moving from a
     * small y to a larger one is a downward drag, 50 ms per step, at a fixed x of 10.
     */
    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void pagesUntilTheTotalIsReachedAndPullDownStartsAgain() {
        YBSTListActivity activity = Robolectric.buildActivity(YBSTListActivity.class).setup().get();
        // The first page is index 0 with a limit of 30. The table holds 35 sites, so this page
        // comes back full.
        Waits.until(() -> rows(activity) == 30);
        assertEquals(LIST + "?page=0&limit=30", server.requests().get(0));

        // What a pull up from the end of the list runs.
        activity.loadData(false);
        // The second page brings the remaining 5 sites and appends them: 30 + 5 = 35.
        Waits.until(() -> rows(activity) == 35);
        assertEquals(LIST + "?page=1&limit=30", server.requests().get(1));

        // Two pages hold all 35 sites: a further load asks nothing.
        activity.loadData(false);
        // Waiting for the refresh indicator to stop lets the skipped load finish before the
        // request count is checked.
        Waits.until(() -> !activity.listView.isRefreshing());
        assertEquals(2, server.requests().size());

        // A pull down reloads page 0 and replaces the rows instead of appending them, so the count
        // drops from 35 back to 30 rather than rising to 65.
        pull(activity.listView, 10, 400);
        Waits.until(() -> server.requests().size() == 3 && rows(activity) == 30);
        assertEquals(LIST + "?page=0&limit=30", server.requests().get(2));
    }

    @Test
    public void anEmptyListShowsTheEmptyLayoutAndATapLoadsAgain() {
        // Removes index 0 until the websites table is empty, before the activity starts, so its
        // first answer has no rows.
        while (server.table("websites").size() > 0) {
            server.table("websites").remove(0);
        }
        YBSTListActivity activity = Robolectric.buildActivity(YBSTListActivity.class).setup().get();
        View empty = activity.findViewById(R.id.no_data_ly);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listView.getVisibility());

        // The tap sends a second request. The table is still empty, so the empty layout is shown
        // again.
        empty.performClick();
        Waits.until(() -> server.requests().size() == 2 && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedLoadShowsTheErrorLayoutWhoseButtonRetries() {
        // Nothing listens on port 1: the request fails.
        System.setProperty("dtech.server", "http://127.0.0.1:1");
        YBSTListActivity activity = Robolectric.buildActivity(YBSTListActivity.class).setup().get();
        View error = activity.findViewById(R.id.get_data_error_ly);
        Waits.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.server_exception), ShadowToast.getTextOfLatestToast());

        // Points back at the running server, so the retry tapped next reaches it and fills 30
        // rows.
        System.setProperty("dtech.server", server.url());
        activity.findViewById(R.id.data_list_refresh_btn).performClick();
        Waits.until(() -> rows(activity) == 30);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
    }

    @Test
    public void anAnswerThatDoesNotParseEndsTheRefreshWithTheErrorLayout() {
        // Replaces the handler for the list path with one that answers a JSON null, which cannot
        // be read as a page of sites.
        server.add(LIST, call -> JsonNull.INSTANCE);
        YBSTListActivity activity = Robolectric.buildActivity(YBSTListActivity.class).setup().get();
        View error = activity.findViewById(R.id.get_data_error_ly);
        Waits.until(() -> error.getVisibility() == View.VISIBLE);
        // The refresh indicator has to be stopped on this failure path as well, not only after a
        // good page.
        assertFalse(activity.listView.isRefreshing());
        assertEquals(activity.getString(R.string.server_exception), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowOpensItsLink() {
        YBSTListActivity activity = Robolectric.buildActivity(YBSTListActivity.class).setup().get();
        Waits.until(() -> rows(activity) == 30);
        ListView list = activity.listView.getRefreshableView();
        // Row 0 of the list is the pull-down header, so the third site is at position 3.
        list.performItemClick(null, 3, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("珲春海鲜1", intent.getBundleExtra("bundle").getString("title"));
        assertEquals("http://shop3.example.invalid/", intent.getBundleExtra("bundle").getString("url"));
        // Opening the link starts a new screen and leaves the list open underneath it.
        assertFalse(activity.isFinishing());
    }
}
