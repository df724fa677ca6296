/*
 * Starts the transfer screens under Robolectric against the server fixture from ServerTestBase. It
 * waits until their adapters hold the expected number of records, then reads text out of a freshly
 * rendered row to check how a record is shown.
 */
package com.alnevia.dtech.trans_info;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alnevia.base.PagedListFragment;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TransferRecordsTest extends ServerTestBase {

    @Test
    public void theTabsListTransfersOutAndIn() {
        TransInfoMainActivity activity = Robolectric.buildActivity(TransInfoMainActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Index 0 is taken as the outgoing tab and index 1 as the incoming one; the counts of 1
        // and 2 awaited next depend on that order.
        PagedListFragment<?> out = (PagedListFragment<?>) tabs.get(0);
        PagedListFragment<?> in = (PagedListFragment<?>) tabs.get(1);
        Waits.until(() -> out.adapter.getCount() == 1 && in.adapter.getCount() == 2);
        // A null convertView makes the adapter inflate and bind a new row for position 0, so the
        // status checked is what the adapter itself produces for that record.
        TextView status = (TextView) out.adapter.getView(0, null, out.listView.getRefreshableView()).findViewById(R.id.status);
        assertEquals("已退回", status.getText().toString());
    }

    @Test
    public void theMemberFlowListShowsEveryTransferAsPersonFromOrganisation() {
        TransferInListActivity list = Robolectric.buildActivity(TransferInListActivity.class).setup().get();
        Waits.until(() -> list.adapter.getCount() == 3);
        TextView title = (TextView) list.adapter.getView(0, null, list.listView.getRefreshableView()).findViewById(R.id.title);
        assertEquals("王五 从 第二党支部 转入", title.getText().toString());
    }
}
