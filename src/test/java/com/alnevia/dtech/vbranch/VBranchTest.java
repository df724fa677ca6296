/*
 * Exercises the virtual-branch screens end to end against the server fixture. The tests cover
 * creating a branch with its checks, browsing by category and asking to join, managing members,
 * editing and dissolving, a refused save, and posts with likes and comments. The helpers build the
 * inputs the screens need: branch turns a stored group row into the bean the screens are opened
 * with, open wraps that bean in the extra they read, picture writes a real image file to pick, and
 * addPerson drives the search screen. Each test checks results both on screen and in the server's
 * tables, which it reads back with find and table.
 */
package com.alnevia.dtech.vbranch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.view.EditLineItem;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VBranchTest extends ServerTestBase {

    /**
     * It leaves any started intent queued, so next can still take the screen a click opened.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The screens opened here read their argument as a Serializable under key, inside the Bundle
     * passed as the extra named bundle, so this helper builds exactly that shape.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, java.io.Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return Robolectric.buildActivity(screen, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /**
     * The bean is built from the server's own group row. is_manager is 1 only when userId is the
     * stored manager, and has_joined is 1 when userId appears in the text of the members array. A
     * test that passes its logged-in user's id therefore gets a bean with that user's role.
     */
    private VBranchBean branch(String id, String userId) {
        JsonObject group = server.find("groups", "group_id", id);
        VBranchBean bean = new VBranchBean();
        bean.setGroup_id(id);
        bean.setGroup_name(group.get("group_name").getAsString());
        bean.setKind_id(group.get("kind_id").getAsString());
        bean.setIs_manager(group.get("manager").getAsString().equals(userId) ? 1 : 0);
        bean.setHas_joined(group.getAsJsonArray("members").toString().contains(userId) ? 1 : 0);
        return bean;
    }

    private JsonArray list(String group, String field) {
        return server.find("groups", "group_id", group).getAsJsonArray(field);
    }

    /**
     * No convertView is passed, so a new row is inflated and bound for position; the refreshable
     * view is cast to ListView to serve as the parent.
     */
    private static View row(com.alnevia.base.PagedListActivity<?> list, int position) {
        return list.adapter.getView(position, null, (ListView) list.listView.getRefreshableView());
    }

    private static String picture(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Searches the person screen for an account and adds the first one found. */
    private static void addPerson(Activity from, String account) {
        // The caller must already have clicked an add button, since the search screen is taken
        // from the intent that click started.
        VBranchAddPersonActivity search = next(from, VBranchAddPersonActivity.class);
        ((EditText) search.findViewById(R.id.search_content)).setText(account);
        // The search is fired through onEditorAction with IME_ACTION_SEARCH, the way the
        // keyboard's search key would fire it.
        search.onEditorAction(search.findViewById(R.id.search_content), EditorInfo.IME_ACTION_SEARCH, null);
        // Exactly one match is awaited before its add button is clicked, and the looper is run so
        // the result and any toast are in place on return.
        Waits.until(() -> search.adapter.getCount() == 1);
        row(search, 0).findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBranchIsCreatedWithItsCategoryIconAndMembersAfterTheChecks() throws IOException {
        logIn("zhangsan", "123456");
        AddVBranchActivity add = Robolectric.buildActivity(AddVBranchActivity.class).setup().get();
        tap(add, R.id.submit);
        // An empty form is refused for its name; once the name and description are filled, the
        // next refusal is for the missing category.
        assertEquals(add.getString(R.string.toast_vbranch_name_is_empty), ShadowToast.getTextOfLatestToast());
        ((EditLineItem) add.findViewById(R.id.vbranch_name)).getEdit().setText("读书会");
        ((EditLineItem) add.findViewById(R.id.vbranch_des)).getEdit().setText("每月读一本书");
        tap(add, R.id.submit);
        assertEquals(add.getString(R.string.toast_vbranch_category_is_empty), ShadowToast.getTextOfLatestToast());

        tap(add, R.id.category);
        VBranchCategoryActivity categories = next(add, VBranchCategoryActivity.class);
        // With two categories loaded, positions 1 and 2 are the ones that select them; position 1
        // gives kind k1, shown as 学习型 on the form's category cell.
        Waits.until(() -> categories.adapter.getCount() == 2);
        ((ListView) categories.listView.getRefreshableView()).performItemClick(null, 1, 1);
        assertEquals("学习型", ((ListViewCustomCell) add.findViewById(R.id.category)).getDetailTextView().getText().toString());

        add.findViewById(R.id.add_image_btn).performClick();
        addPerson(add, "zhangsan");
        // Adding the logged-in user is refused with a toast; the add button is pressed again
        // because each addPerson takes the screen that its own click started.
        assertEquals(add.getString(R.string.toast_can_not_add_self), ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.add_image_btn).performClick();
        addPerson(add, "lisi");

        tap(add, R.id.vbranch_icon);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.content_list)).performItemClick(null, 1, 1);
        // Item 1 of the dialog starts the gallery, and the request is taken with
        // getNextStartedActivityForResult so the picked file can be delivered back against it.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("icon.png")))));

        tap(add, R.id.submit);
        Waits.until(add::isFinishing);
        assertEquals(add.getString(R.string.toast_create_vbranch_success), ShadowToast.getTextOfLatestToast());
        // Index 2 is the new row, so two groups are expected to exist before it. Its members,
        // ["u1","u2"], hold the creator and the one person added, with no entry from the refused
        // self-add.
        JsonObject created = server.table("groups").get(2).getAsJsonObject();
        assertEquals("读书会", created.get("group_name").getAsString());
        assertEquals("k1", created.get("kind_id").getAsString());
        assertEquals("[\"u1\",\"u2\"]", created.getAsJsonArray("members").toString());
        // The stored photo starts with the server's base URL, so the picked icon was uploaded and
        // its address saved with the group.
        assertTrue(created.get("group_photo").getAsString().startsWith(server.url()));

        AddVBranchActivity unreachable = Robolectric.buildActivity(AddVBranchActivity.class).setup().get();
        ((EditLineItem) unreachable.findViewById(R.id.vbranch_name)).getEdit().setText("读书会");
        // The category is set by calling onCategoryChoosed with a bean parsed from JSON, which
        // skips the category screen; Gson's fromJson reads leniently, so the unquoted names are
        // accepted.
        unreachable.onCategoryChoosed(new com.google.gson.Gson().fromJson("{kind_id:k1,kind_name:'学习型'}", CategoryBean.class));
        server.stop();
        tap(unreachable, R.id.submit);
        Waits.until(() -> unreachable.getString(R.string.toast_create_vbranch_failure).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void branchesAreBrowsedByCategoryJoinedAndChattedIn() {
        logIn("lisi", "654321");
        VBranchListActivity mine = Robolectric.buildActivity(VBranchListActivity.class).setup().get();
        // With nothing to count, the test waits for the list request to be sent instead; a count
        // of 0 means this user belongs to no branch.
        Waits.until(() -> server.requests().stream().anyMatch(r -> r.startsWith("/djgl/phone/getVirtualBranchList.do")));
        assertEquals(0, mine.adapter.getCount());
        mine.onOptionsItemSelected(new RoboMenuItem(R.id.search_vbranch));
        VBranchCategorySearchActivity kinds = next(mine, VBranchCategorySearchActivity.class);
        Waits.until(() -> kinds.adapter.getCount() == 2);
        ((ListView) kinds.listView.getRefreshableView()).performItemClick(null, 2, 2);
        VBranchListActivityByCategory byKind = next(kinds, VBranchListActivityByCategory.class);
        Waits.until(() -> byKind.adapter.getCount() == 1);
        assertEquals("志愿服务队", ((TextView) row(byKind, 0).findViewById(R.id.title)).getText().toString());
        ((ListView) byKind.listView.getRefreshableView()).performItemClick(null, 1, 1);
        VBranchHomePageActivity home = next(byKind, VBranchHomePageActivity.class);
        // For a non-member, the chat entry is hidden, and the create-say button sends a join
        // request that the server stores as u2 in g2's requests.
        assertEquals(View.GONE, home.findViewById(R.id.label_chat_ly).getVisibility());
        tap(home, R.id.create_vbranch_say);
        Waits.until(() -> home.getString(R.string.toast_join_request_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"u2\"]", list("g2", "requests").toString());

        logIn("wangwu", "111111");
        // After a second login, the bean for g1 is built with u3, and as a member u3 can open
        // ChatActivity with the same branch from the chat entry.
        VBranchHomePageActivity member = open(VBranchHomePageActivity.class, "bean", branch("g1", "u3"));
        Waits.until(() -> member.adapter.getCount() == 1);
        tap(member, R.id.label_chat_ly);
        Intent chat = shadowOf(member).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", ((VBranchBean) chat.getBundleExtra("bundle").getSerializable("vBranchBean")).getGroup_id());
        // A plain member's options menu has no settings item; the tests below reach the settings
        // screen only through the manager's bean.
        assertEquals(null, shadowOf(member).getOptionsMenu().findItem(R.id.setting_vbranch));
    }

    @Test
    public void theManagerAddsRemovesAndAnswersMembers() {
        logIn("zhangsan", "123456");
        VBranchMembersListActivity members = open(VBranchMembersListActivity.class, "bean", branch("g1", "u1"));
        Waits.until(() -> members.requestAdapter.getCount() == 1);
        TextView count = members.findViewById(R.id.member_count);
        // The count text is formatted from the member total: 2 at first, 3 after agreeing, 2 after
        // removing u3, and 3 again after adding u3 back.
        assertEquals(members.getString(R.string.vbranch_members_count, 2), count.getText().toString());
        View request = members.requestAdapter.getView(0, null, (ListView) members.findViewById(R.id.listview));
        request.findViewById(R.id.agree).performClick();
        Waits.until(() -> members.requestAdapter.getCount() == 0);
        assertEquals(3, list("g1", "members").size());
        assertEquals(members.getString(R.string.toast_operate_success), ShadowToast.getTextOfLatestToast());
        Waits.until(() -> count.getText().toString().equals(members.getString(R.string.vbranch_members_count, 3)));

        // Delete mode is switched on first; deleteButtonOf then walks the grid for the delete
        // image tagged with the member of the given name.
        tap(members, R.id.delete_image_btn);
        deleteButtonOf(members.findViewById(R.id.userGridLayout), "王五").performClick();
        Waits.until(() -> !list("g1", "members").toString().contains("u3"));
        Waits.until(() -> count.getText().toString().equals(members.getString(R.string.vbranch_members_count, 2)));

        members.findViewById(R.id.add_image_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so addPerson can still take the search
        // screen; the peek shows the branch is handed on to that screen.
        Intent search = shadowOf(members).peekNextStartedActivity();
        assertEquals("g1", ((VBranchBean) search.getBundleExtra("bundle").getSerializable("bean")).getGroup_id());
        addPerson(members, "wangwu");
        Waits.until(() -> list("g1", "members").toString().contains("u3"));
        Waits.until(() -> count.getText().toString().equals(members.getString(R.string.vbranch_members_count, 3)));
    }

    /**
     * Searches the view tree depth first. A view matches when it has the delete_image id and its
     * tag is a UserVo with the given user name. Otherwise each child of a ViewGroup is searched in
     * order and the first match is returned, and null comes back when nothing matches.
     */
    private static View deleteButtonOf(View view, String name) {
        if (view.getId() == R.id.delete_image && view.getTag() instanceof com.alnevia.dtech.user.UserVo
                && name.equals(((com.alnevia.dtech.user.UserVo) view.getTag()).getUserName())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = deleteButtonOf(((android.view.ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theManagerEditsTheBranchOrDissolvesIt() throws IOException {
        logIn("zhangsan", "123456");
        VBranchHomePageActivity home = open(VBranchHomePageActivity.class, "bean", branch("g1", "u1"));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.setting_vbranch));
        VBranchSettingActivity setting = next(home, VBranchSettingActivity.class);
        assertEquals("学习小组", ((EditLineItem) setting.findViewById(R.id.vbranch_name)).getContent());
        ((EditLineItem) setting.findViewById(R.id.vbranch_name)).getEdit().setText("理论学习小组");
        tap(setting, R.id.category);
        VBranchCategoryActivity categories = next(setting, VBranchCategoryActivity.class);
        // Position 2 selects the second category, which the server stores as k2 and the reopened
        // settings show as 服务型.
        Waits.until(() -> categories.adapter.getCount() == 2);
        ((ListView) categories.listView.getRefreshableView()).performItemClick(null, 2, 2);
        // Leaving through home_as_up saves the changes: the screen finishes after the update
        // succeeds, and the group row then holds the new name and k2.
        tap(setting, R.id.home_as_up);
        Waits.until(setting::isFinishing);
        JsonObject group = server.find("groups", "group_id", "g1");
        assertEquals("理论学习小组", group.get("group_name").getAsString());
        assertEquals("k2", group.get("kind_id").getAsString());

        // Back on the home page, the branch is as saved, and so are its settings.
        assertEquals("理论学习小组", ((TextView) home.findViewById(R.id.title)).getText().toString());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.setting_vbranch));
        VBranchSettingActivity again = next(home, VBranchSettingActivity.class);
        assertEquals("理论学习小组", ((EditLineItem) again.findViewById(R.id.vbranch_name)).getContent());
        assertEquals("服务型", ((ListViewCustomCell) again.findViewById(R.id.category)).getDetailTextView().getText().toString());
        tap(again, R.id.dissolve);
        // The negative button cancels, and the group is still stored; the positive button then
        // deletes the group, finishes the screen and starts the branch list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(server.find("groups", "group_id", "g1") != null);
        tap(again, R.id.dissolve);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(again::isFinishing);
        assertNull(server.find("groups", "group_id", "g1"));
        assertEquals(VBranchListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSaveThatTheServerRefusesIsReportedAndTheSettingsStay() {
        logIn("zhangsan", "123456");
        VBranchHomePageActivity home = open(VBranchHomePageActivity.class, "bean", branch("g1", "u1"));
        home.onOptionsItemSelected(new RoboMenuItem(R.id.setting_vbranch));
        VBranchSettingActivity setting = next(home, VBranchSettingActivity.class);
        // The update route is replaced by a reply with code 0, which the settings screen must
        // treat as refused: it shows the failure toast and stays open.
        server.add("/djgl/phone/updateVirtualBranch.do", call -> stubserver.StubServer.result(0, ""));
        tap(setting, R.id.home_as_up);
        Waits.until(() -> setting.getString(R.string.toast_update_vbranch_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setting.isFinishing());
    }

    @Test
    public void postsAreLikedCreatedCommentedAndTheRightCommentDeleted() throws IOException {
        logIn("zhangsan", "123456");
        VBranchHomePageActivity home = open(VBranchHomePageActivity.class, "bean", branch("g1", "u1"));
        Waits.until(() -> home.adapter.getCount() == 1);
        View post = home.adapter.getView(0, null, (ListView) home.listView.getRefreshableView());
        assertEquals(View.VISIBLE, post.findViewById(R.id.delete_activity).getVisibility());
        post.findViewById(R.id.like).performClick();
        Waits.until(() -> server.find("activities", "activitiesId", "v1").getAsJsonArray("praisers").size() == 1);

        tap(home, R.id.label_create_activity_ly);
        CreateVBranchActivitiesActivity create = next(home, CreateVBranchActivitiesActivity.class);
        create.findViewById(R.id.add_image_btn).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        // The picker's result carries the chosen paths as a String ArrayList under select_result;
        // one path is sent, matching the single attachment checked below.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(picture("post.png")))));
        ((EditText) create.findViewById(R.id.activity_content)).setText("读书分享");
        tap(create, R.id.create_activity);
        Waits.until(create::isFinishing);
        Waits.until(() -> home.adapter.getCount() == 2);
        JsonArray all = server.table("activities");
        // The new post is the last row of the activities table and is linked to the branch by
        // orgId g1.
        JsonObject created = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("g1", created.get("orgId").getAsString());
        assertEquals(1, created.getAsJsonArray("attachment").size());

        // The new post now fills row 0, so v1, the post liked above, is at row 1, and its detail
        // screen is where the comment is added.
        View first = home.adapter.getView(1, null, (ListView) home.listView.getRefreshableView());
        first.findViewById(R.id.root_view).performClick();
        VBranchActivityDetailActivity detail = next(home, VBranchActivityDetailActivity.class);
        ((EditText) detail.findViewById(R.id.reply_edit)).setText("第二条");
        tap(detail, R.id.reply_send);
        ListView comments = detail.findViewById(R.id.listview);
        Waits.until(() -> comments.getAdapter().getCount() == 3);
        // The added comment is stored second, so its id is kept to show that it is the one left
        // after the deletion.
        String added = server.find("activities", "activitiesId", "v1").getAsJsonArray("comments").get(1).getAsJsonObject().get("id").getAsString();
        // The context-menu info points at row 2 of the three-row list; that row must map to the
        // comment stored first, since the check below expects only the added comment to remain.
        detail.onContextItemSelected(new RoboMenuItem(R.id.delete) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 2, 2);
            }
        });
        Waits.until(() -> server.find("activities", "activitiesId", "v1").getAsJsonArray("comments").size() == 1);
        assertEquals(added, server.find("activities", "activitiesId", "v1").getAsJsonArray("comments").get(0).getAsJsonObject().get("id").getAsString());
    }
}
