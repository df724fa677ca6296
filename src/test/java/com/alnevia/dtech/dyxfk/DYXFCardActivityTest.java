/*
 * Opens the card list and checks that five cards loaded from the server, plus an
 * online-application row, fill the list with six entries. It then taps rows and checks what each
 * opens: a content screen titled after the card, a web page whose URL travels in the intent's
 * bundle, or the building screen, whose back button finishes it.
 */
package com.alnevia.dtech.dyxfk;

import android.os.Looper;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DYXFCardActivityTest extends ServerTestBase {

    @Test
    public void theCardRowsOpenContentTheBankSiteOrTheBuildingScreen() {
        DYXFCardActivity cards = Robolectric.buildActivity(DYXFCardActivity.class).setup().get();
        // Five cards from the server and the online application as the fifth row.
        Waits.until(() -> cards.adapter.getCount() == 6);
        // The list load is the first request the server sees, asking for page 0 with a limit of
        // 30.
        assertEquals("/djgl/queryVaCardList.do?page=0&limit=30", server.requests().get(0));
        // The online-application row sits at adapter index 4.
        assertEquals("网上办理", ((NoticeBean) cards.adapter.getItem(4)).getTitle());

        cards.listView.getRefreshableView().performItemClick(null, 1, 1);
        assertEquals("兴业银行简介", next(cards, DYXFKCardContentActivity.class).getTitle().toString());
        cards.listView.getRefreshableView().performItemClick(null, 5, 5);
        // Only the started intent is checked; the URL travels under "url" inside the "bundle"
        // extra, and no web screen is built.
        assertEquals("http://creditcard.cib.com.cn/minisite/applyCard/index.html",
                shadowOf(cards).getNextStartedActivity().getBundleExtra("bundle").getString("url"));
        cards.listView.getRefreshableView().performItemClick(null, 2, 2);
        DyxfkBuild building = next(cards, DyxfkBuild.class);
        building.findViewById(R.id.back_bmfw).performClick();
        // Idling lets the back click's work run, after which the building screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(building.isFinishing());
    }
}
