/*
 * Robolectric tests that drive the branch screens against the test server from ServerTestBase.
 * They cover the branch hub, the branch info page with its call and map actions, the lower-branch
 * tree and its two variants, and the same-level branch list with its member list. Each test logs
 * in first and builds a screen with setup(), so create, start and resume have already run. It then
 * waits for server replies with Waits.until before it asserts on views. Every test follows the
 * same order: act through the helpers, idle or wait, then read the views or the started intent.
 */
package com.alnevia.dtech.my_branch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.branch_study.BranchStudySelectActivity;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.mzpy.MZPYMainActivity;
import com.alnevia.dtech.my_branch.activies.BranchActivitiesListActivity;
import com.alnevia.dtech.my_branch.xfcj.BranchXfcjListActivity;
import com.alnevia.dtech.party_cost.PartyCostMainActivity;
import com.alnevia.dtech.util.SyncManager;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.view.JDLBaiduMapActivity;
import com.alnevia.dtech.view.LeftRightTextViewCustomCell;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyBranchTest extends ServerTestBase {

    /**
     * A click alone only queues posted work. Idling the main looper runs that work, so the started
     * intent, toast or finish is in place before the next assertion.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads and consumes the oldest intent the activity started, so two calls return two different
     * intents. When nothing was started, Robolectric returns null and the getComponent call fails
     * the test.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Reads the right-hand text of a two-sided cell, which is where the info screens put each
     * value.
     */
    private static String right(Activity activity, int id) {
        return ((TextView) ((LeftRightTextViewCustomCell) activity.findViewById(id)).getDetailTextView()).getText().toString();
    }

    /**
     * These screens read their arguments from a Bundle stored under the intent extra "bundle". The
     * helper nests the given bundle there before it builds and resumes the screen.
     */
    private static <T extends Activity> T withBundle(Class<T> screen, Bundle bundle) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Asks the adapter for a new row with no view to recycle, so the row always reflects the
     * adapter's current data. The parent is the inner ListView of the pull-to-refresh wrapper.
     */
    private static View row(com.alnevia.base.PagedListActivity<?> list, int position) {
        return list.adapter.getView(position, null, (ListView) list.listView.getRefreshableView());
    }

    @Test
    public void theHubShowsTheBranchAndOpensEachEntry() {
        logIn("zhangsan", "123456");
        SyncManager.syncData(RuntimeEnvironment.getApplication());
        // Syncing is asynchronous, so the test waits until the synced "ZBRS" preference reads "2"
        // before it builds the hub. The hub then shows that count as "2人" on the members cell.
        Waits.until(() -> "2".equals(Preferences.getDefault(RuntimeEnvironment.getApplication()).getString("ZBRS")));
        MyBranchActivity hub = Robolectric.buildActivity(MyBranchActivity.class).setup().get();
        assertEquals("第一党支部", ((TextView) hub.findViewById(R.id.my_branch_name)).getText().toString());
        assertEquals("2人", ((ListViewCustomCell) hub.findViewById(R.id.branch_members)).getDetailTextView().getText().toString());
        // The chat cell's detail text is an unread count that fills in after the hub is built, so
        // the test needs a second wait.
        Waits.until(() -> "1".equals(((ListViewCustomCell) hub.findViewById(R.id.label_chat)).getDetailTextView().getText().toString()));

        // entries and screens are parallel arrays: tapping entries[i] must start screens[i], and
        // the loop checks each pair in turn on the same hub.
        int[] entries = {R.id.branch_info, R.id.branch_members, R.id.other_branch_members, R.id.branch_activities, R.id.title_xfcj,
                R.id.title_branch_study, R.id.mzpy, R.id.party_pay, R.id.label_chat};
        Class<?>[] screens = {BranchInfoActivity.class, BranchMembersActivity.class, SameLevelBranchListActivity.class,
                BranchActivitiesListActivity.class, BranchXfcjListActivity.class, BranchStudySelectActivity.class,
                MZPYMainActivity.class, PartyCostMainActivity.class, ChatActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(hub, entries[i]);
            assertEquals(screens[i].getName(), started(hub));
        }
        // After the loop has opened the chat screen, the unread count on the chat cell reads
        // empty, so opening chat clears it.
        assertEquals("", ((ListViewCustomCell) hub.findViewById(R.id.label_chat)).getDetailTextView().getText().toString());
        // The up button finishes the hub rather than starting another screen.
        tap(hub, R.id.home_as_up);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void branchInfoShowsTheRowsCallsAndMapsTheBranch() {
        logIn("zhangsan", "123456");
        BranchInfoActivity info = Robolectric.buildActivity(BranchInfoActivity.class).setup().get();
        // Waiting on the category row lets the server reply land before the other rows are read.
        Waits.until(() -> right(info, R.id.org_category).equals("党支部"));
        assertEquals("0433-2510001", right(info, R.id.tel));
        assertEquals("延吉市光明街1号", right(info, R.id.branch_address));
        assertEquals("张三", right(info, R.id.zbsj));
        assertEquals("赵六", right(info, R.id.jwsj));

        // The phone row starts ACTION_CALL with a tel: URI built from the shown number, so
        // "0433-2510001" becomes "tel:0433-2510001".
        tap(info, R.id.tel);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0433-2510001", call.getDataString());
        tap(info, R.id.branch_address);
        // The map screen marks the branch with an overlay at its latitude, checked to within
        // 0.001, and it opens at zoom 13.
        JDLBaiduMapActivity map = next(info, JDLBaiduMapActivity.class);
        MapView mapView = map.findViewById(R.id.bmapView);
        assertEquals(42.89, mapView.getMap().getOverlays().get(0).getPosition().latitude, 0.001);
        assertEquals(13.0f, mapView.getMap().getMapStatus().zoom, 0.01);
        // For this user the lower-branch button is visible and opens BranchNextListActivity.
        assertEquals(View.VISIBLE, info.findViewById(R.id.next_branch).getVisibility());
        tap(info, R.id.next_branch);
        assertEquals(BranchNextListActivity.class.getName(), started(info));

        // Logging in as a second user in the same test replaces the session, so the next
        // BranchInfoActivity loads that user's branch.
        logIn("wangwu", "111111");
        BranchInfoActivity other = Robolectric.buildActivity(BranchInfoActivity.class).setup().get();
        // Here the phone row shows the label_wz string instead of a number. The lower-branch
        // button is hidden, and the address row only shows the lat/lng error toast.
        Waits.until(() -> right(other, R.id.tel).equals(other.getString(R.string.label_wz)));
        assertEquals(View.GONE, other.findViewById(R.id.next_branch).getVisibility());
        tap(other, R.id.branch_address);
        assertEquals(other.getString(R.string.toast_error_lat_lng), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void branchInfoThatComesAfterLeavingOrNeverComesDoesNoHarm() {
        logIn("zhangsan", "123456");
        // create() alone leaves the screen mid-load with its wait dialog up. Destroying it before
        // the reply arrives checks that the late reply still closes the dialog without crashing.
        org.robolectric.android.controller.ActivityController<BranchInfoActivity> leaving =
                Robolectric.buildActivity(BranchInfoActivity.class).create();
        leaving.destroy();
        Waits.until(() -> !leaving.get().waitDialog.isShowing());

        // The stub makes the info endpoint return result code 0 with empty data. The new screen
        // therefore shows the net_error toast and holds no phone number or coordinates.
        server.add("/djgl/phone/getBranchInfo.do", call -> stubserver.StubServer.result(0, ""));
        BranchInfoActivity info = Robolectric.buildActivity(BranchInfoActivity.class).setup().get();
        Waits.until(() -> info.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        tap(info, R.id.tel);
        // With no number loaded, tapping the phone row starts nothing.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
        tap(info, R.id.branch_address);
        assertEquals(info.getString(R.string.toast_error_lat_lng), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowerBranchesDrillDownAndBackAndOpenInfoMembersOrLists() {
        logIn("zhangsan", "123456");
        // This screen's org id goes in under "orgid", put with putSerializable, while the member
        // lists below read "orgId" as a string.
        Bundle start = new Bundle();
        start.putSerializable("orgid", "o1");
        BranchNextListActivity tree = withBundle(BranchNextListActivity.class, start);
        Waits.until(() -> tree.adapter.getCount() == 2);
        assertEquals("第一党小组", ((TextView) row(tree, 0).findViewById(R.id.orgname)).getText().toString());

        // The row buttons are clicked on the built row itself. The details button opens
        // BranchNextInfoActivity for that row's branch. The select-user button starts a member
        // list in select mode for that row's org id, "o12" for row 1.
        row(tree, 0).findViewById(R.id.info_details).performClick();
        BranchNextInfoActivity info = next(tree, BranchNextInfoActivity.class);
        assertEquals("党小组", right(info, R.id.org_category));
        assertEquals("赵六", right(info, R.id.jwsj));
        row(tree, 1).findViewById(R.id.sel_user).performClick();
        Intent members = shadowOf(tree).getNextStartedActivity();
        assertEquals("o12", members.getBundleExtra("bundle").getString("orgId"));
        assertTrue(members.getBundleExtra("bundle").getBoolean("isselect"));

        // Item positions on the refreshable list start at 1 for row 0, as the one-row same-level
        // list below also shows. Position 2 is therefore row 1.
        ListView list = (ListView) tree.listView.getRefreshableView();
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking row 1 sends no request for "orgid=o12", so that row does not drill down.
        // Clicking row 0 then replaces the list with its single child level.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("orgid=o12")));
        list.performItemClick(null, 1, 1);
        Waits.until(() -> tree.adapter.getCount() == 1);
        assertEquals("先锋岗", ((TextView) row(tree, 0).findViewById(R.id.orgname)).getText().toString());
        // Back steps up one level and restores the two parent rows at once, without a new wait. At
        // the top level, back finishes the screen.
        tree.onBackPressed();
        assertEquals(2, tree.adapter.getCount());
        tree.onBackPressed();
        assertTrue(tree.isFinishing());

        // The same start bundle drives the activities variant. Its rows hide the select-user
        // button, and its details button opens the activity feed for that row's org, "o11" for row
        // 0.
        BranchActivityBranchNextListActivity activities = withBundle(BranchActivityBranchNextListActivity.class, start);
        Waits.until(() -> activities.adapter.getCount() == 2);
        assertEquals(View.GONE, row(activities, 0).findViewById(R.id.sel_user).getVisibility());
        row(activities, 0).findViewById(R.id.info_details).performClick();
        Intent feed = shadowOf(activities).getNextStartedActivity();
        assertEquals(BranchActivitiesListActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("o11", feed.getBundleExtra("bundle").getString("orgId"));
        // In the Xfcj variant, the details button opens BranchXfcjListActivity instead.
        XfcjActivityBranchNextListActivity pioneers = withBundle(XfcjActivityBranchNextListActivity.class, start);
        Waits.until(() -> pioneers.adapter.getCount() == 2);
        row(pioneers, 1).findViewById(R.id.info_details).performClick();
        assertEquals(com.alnevia.dtech.my_branch.xfcj.BranchXfcjListActivity.class.getName(), started(pioneers));
    }

    @Test
    public void sameLevelBranchesLeadToTheirMembersWhoCanBeCalledChattedOrShown() {
        logIn("zhangsan", "123456");
        // The same-level list needs no extras. Its single row sits at position 1.
        SameLevelBranchListActivity others = Robolectric.buildActivity(SameLevelBranchListActivity.class).setup().get();
        Waits.until(() -> others.adapter.getCount() == 1);
        ((ListView) others.listView.getRefreshableView()).performItemClick(null, 1, 1);
        BranchMembersActivity members = next(others, BranchMembersActivity.class);
        Waits.until(() -> members.adapter.getCount() == 1);
        assertEquals("王五", ((TextView) row(members, 0).findViewById(R.id.username)).getText().toString());
        // The member request must carry that row's org id, "o2".
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("djPersonList.do") && r.contains("orgId=o2")));

        // The call button starts a tel: intent for the member's number. Chat passes the member's
        // user id as toChatUserId with chatType 1, and a row click opens the member's profile.
        row(members, 0).findViewById(R.id.call_phone).performClick();
        assertEquals("tel:13800000003", shadowOf(members).getNextStartedActivity().getDataString());
        row(members, 0).findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(members).getNextStartedActivity();
        assertEquals("u3", chat.getBundleExtra("bundle").getString("toChatUserId"));
        assertEquals(1, chat.getBundleExtra("bundle").getInt("chatType"));
        ((ListView) members.listView.getRefreshableView()).performItemClick(null, 1, 1);
        MyProfileActivity profile = next(members, MyProfileActivity.class);
        Waits.until(() -> ((TextView) profile.findViewById(R.id.name)).getText().toString().contains("王五"));

        // The lower-branch menu item is shown on the "o1" member list. It is absent from the "o2"
        // list, where findItem returns null rather than a hidden item.
        BranchMembersActivity own = withBundle(BranchMembersActivity.class, bundle("orgId", "o1"));
        assertTrue(shadowOf(own).getOptionsMenu().findItem(R.id.next_activity).isVisible());
        own.onOptionsItemSelected(new RoboMenuItem(R.id.next_activity));
        assertEquals(BranchNextListActivity.class.getName(), started(own));
        assertEquals(null, shadowOf(members).getOptionsMenu().findItem(R.id.next_activity));
    }
}
