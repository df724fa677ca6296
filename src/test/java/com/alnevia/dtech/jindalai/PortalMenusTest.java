/*
 * Checks two menus of the portal. The site list receives its sites as a serializable list in its
 * extras and opens the tapped one in the web page screen. The party-building menu starts one list
 * screen per item and closes itself. Each menu item is tried on a freshly built menu, because the
 * menu finishes after every click.
 */
package com.alnevia.dtech.jindalai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.side_story.SideStoryListActivity;
import com.alnevia.dtech.trans_info.TransferInListActivity;
import com.alnevia.dtech.twolearntodo.TLTDListActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The site lists of the portal tiles and the party-building menu. */
@RunWith(RobolectricTestRunner.class)
public class PortalMenusTest {

    @Test
    public void aSiteListOpensTheTappedSite() {
        ArrayList<MainSelectBean> sites = new ArrayList<>();
        sites.add(new MainSelectBean("1", "A", "a", "http://a.example.invalid/", R.drawable.ybst));
        sites.add(new MainSelectBean("2", "B", "b", "http://b.example.invalid/", R.drawable.ybst));
        Bundle extras = new Bundle();
        // The screen reads its sites from the "bean" extra, which must be a serializable list.
        extras.putSerializable("bean", sites);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWebListActivity.class).putExtras(extras);
        MainWebListActivity activity = Robolectric.buildActivity(MainWebListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_web);
        assertEquals(2, list.getAdapter().getCount());

        // This is a plain list with no header row, so position 1 is the second site, B.
        list.performItemClick(null, 1, 1);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewShowActivity.class.getName(), page.getComponent().getClassName());
        // The tapped site's title and URL are passed on in the same "bundle" extras that the web
        // page screen reads.
        assertEquals("B", page.getBundleExtra("bundle").getString("title"));
        assertEquals("http://b.example.invalid/", page.getBundleExtra("bundle").getString("url"));
    }

    /**
     * Builds a fresh menu for every item, since each click finishes the menu it came from.
     */
    private static void opens(int item, Class<?> target) {
        TstdAndDbuildActivity activity = Robolectric.buildActivity(TstdAndDbuildActivity.class).setup().get();
        activity.findViewById(item).performClick();
        // The click's work is posted to the main looper; idling it lets that work run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePartyBuildingMenuOpensItsLists() {
        opens(R.id.item_tstd, TLTDListActivity.class);
        opens(R.id.item_side_story, SideStoryListActivity.class);
        opens(R.id.item_flow_vip, TransferInListActivity.class);
    }
}
