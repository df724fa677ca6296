/*
 * Opens the article list, waits for its two entries and clicks one, then checks that the detail
 * screen shows that article's title and hands its body to the web view.
 */
package com.alnevia.dtech.twolearntodo;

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
public class TLTDTest extends ServerTestBase {

    @Test
    public void anArticleOpensWithItsContent() {
        TLTDListActivity list = Robolectric.buildActivity(TLTDListActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 2);
        // Position 1 and id 1 choose the entry whose title is asserted below.
        list.listView.getRefreshableView().performItemClick(null, 1, 1);
        TLTDDetail detail = next(list, TLTDDetail.class);
        assertEquals("学党章党规", ((TextView) detail.findViewById(R.id.tv_weixin_detail_titile)).getText().toString());
        WebView web = detail.findViewById(R.id.wv_weixin);
        // The body is read from the shadow's last loadDataWithBaseURL call, so the check passes
        // only when the detail screen loads its HTML that way.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("认真学习党章"));
    }
}
