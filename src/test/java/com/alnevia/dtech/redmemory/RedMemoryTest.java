/*
 * Opens the red memory list and checks that its first request asks for type 1. The first item
 * should open a birthday card screen with its title, and the second an article whose HTML is
 * loaded into a web view. Both clicks are made on the same list, and each is followed by taking
 * the screen that click started.
 */
package com.alnevia.dtech.redmemory;

import android.webkit.WebView;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedMemoryTest extends ServerTestBase {

    @Test
    public void aLinkOpensTheBirthdayCardAndAnArticleItsHtml() {
        RedMemoryActivity list = Robolectric.buildActivity(RedMemoryActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 2);
        assertTrue(server.requests().get(0).contains("type=1"));

        // Position 1 is the adapter's first item, position 2 its second.
        list.listView.getRefreshableView().performItemClick(null, 1, 1);
        VipBirthDayDetailActivity card = next(list, VipBirthDayDetailActivity.class);
        assertEquals("张三同志政治生日", ((TextView) card.findViewById(R.id.tv_weixin_detail_titile)).getText().toString());

        list.listView.getRefreshableView().performItemClick(null, 2, 2);
        RedMemoryDetailActicity article = next(list, RedMemoryDetailActicity.class);
        WebView web = article.findViewById(R.id.wv_setting_notice);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("我志愿加入中国共产党"));
    }
}
