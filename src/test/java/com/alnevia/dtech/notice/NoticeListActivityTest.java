/*
 * Opens the notice list and waits for the server's three notices, then taps the last one. It
 * checks that the detail screen takes the notice's title and loads its body into the web view as
 * data.
 */
package com.alnevia.dtech.notice;

import android.webkit.WebView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.dyxfk.DYXFKCardContentActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest extends ServerTestBase {

    @Test
    public void listsTheNoticesAndShowsOne() {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 3);
        // List positions here count from 1 for the adapter's first item, so 3 is the third notice.
        list.listView.getRefreshableView().performItemClick(null, 3, 3);
        DYXFKCardContentActivity notice = next(list, DYXFKCardContentActivity.class);
        assertEquals("关于缴纳党费的通知", notice.getTitle().toString());
        WebView content = notice.findViewById(R.id.webview);
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("请于本月底前缴纳党费。"));
    }
}
