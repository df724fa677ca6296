package com.alnevia.dtech.notice;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.dyxfk.DYXFKCardContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest extends ServerTestBase {

    @Test
    public void listsTheNoticesAndShowsOne() {
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 3);
        list.listView.getRefreshableView().performItemClick(null, 3, 3);
        DYXFKCardContentActivity notice = next(list, DYXFKCardContentActivity.class);
        assertEquals("关于缴纳党费的通知", notice.getTitle().toString());
    }
}
