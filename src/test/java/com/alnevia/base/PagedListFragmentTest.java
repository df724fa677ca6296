/*
 * Runs the fragment form of the paged list inside VoteListActivity, whose support fragment manager
 * holds three PagedListFragment tabs. Index 0 asks for the PRESENT period, and index 1 has no
 * votes to show. The second test makes every list request answer JSON null and checks that the
 * first tab ends its refresh on the error layout.
 */
package com.alnevia.base;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.vote.VoteBean;
import com.alnevia.dtech.vote.VoteExplainActivity;
import com.alnevia.dtech.vote.VoteListActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fragment form of the paged list, through the three tabs of the vote list. */
@RunWith(RobolectricTestRunner.class)
public class PagedListFragmentTest extends ServerTestBase {
    @Test
    public void eachTabLoadsItsPeriodAndARowOpensItsVote() {
        // Removes the third vote before launch; the present tab is then expected to hold exactly
        // two rows.
        server.table("votes").remove(2);
        VoteListActivity activity = Robolectric.buildActivity(VoteListActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());
        PagedListFragment<?> present = (PagedListFragment<?>) tabs.get(0);
        PagedListFragment<?> future = (PagedListFragment<?>) tabs.get(1);
        Waits.until(() -> present.adapter.getCount() == 2);
        // contains is used instead of an index because every tab sends a request, and the test
        // does not rely on their order.
        assertTrue(server.requests().contains("/djgl/phone/getActivityList.do?page=0&limit=30&period=PRESENT"));
        // No vote is still to come: that tab shows its empty layout.
        Waits.until(() -> future.getView().findViewById(R.id.no_data_ly).getVisibility() == View.VISIBLE);

        // Position 2, counted past the header at 0, is adapter index 1, the second present vote.
        present.listView.getRefreshableView().performItemClick(null, 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoteExplainActivity.class.getName(), intent.getComponent().getClassName());
        // The vote travels as a Serializable under "VoteBean" inside the "bundle" extra.
        VoteBean vote = (VoteBean) intent.getBundleExtra("bundle").getSerializable("VoteBean");
        assertEquals("最美支部书记", vote.getName());
        assertEquals("PRESENT", vote.getPeriod());
    }

    @Test
    public void anAnswerThatDoesNotParseEndsTheRefreshWithTheErrorLayout() {
        // The null answer applies to the list path for all three tabs.
        server.add("/djgl/phone/getActivityList.do", call -> JsonNull.INSTANCE);
        VoteListActivity activity = Robolectric.buildActivity(VoteListActivity.class).setup().get();
        PagedListFragment<?> present = (PagedListFragment<?>) activity.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> present.getView().findViewById(R.id.get_data_error_ly).getVisibility() == View.VISIBLE);
        assertFalse(present.listView.isRefreshing());
    }
}
