/*
 * Robolectric tests for the branch activity feed and the Xfcj feed, covering listing with like and
 * comment counts, liking, deleting, posting with pictures, and commenting from the detail screen.
 * Each test logs in, opens a feed for an org id and waits for the server reply. It then acts on
 * rows built from the adapter and checks both the screen and the server's stored tables.
 * server.find and server.table read changes back where the server keeps them, so a like or a post
 * is checked there and not only on screen. Pictures are written to external storage as real PNG
 * files and handed to the add screen through a faked picker result.
 */
package com.alnevia.dtech.my_branch.activies;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.common.ui.ImageShowActivity;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.my_branch.xfcj.AddXfcjActivity;
import com.alnevia.dtech.my_branch.xfcj.BranchXfcjListActivity;
import com.alnevia.dtech.my_branch.xfcj.XfcjActivityDetailActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonObject;
import com.wx.ninegridview.NineGridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchActivitiesTest extends ServerTestBase {

    /**
     * The org id goes into a Bundle nested under the "bundle" extra, which is the key the feeds
     * read.
     */
    private static <T extends Activity> T feed(Class<T> screen, String orgId) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        return Robolectric.buildActivity(screen, new Intent().putExtra("bundle", bundle)).setup().get();
    }

    /**
     * The adapter builds a new row with nothing to recycle, so the row shows the adapter's current
     * data at the moment of the call.
     */
    private static View row(BranchActivitiesListActivity list, int position) {
        return list.adapter.getView(position, null, (ListView) list.listView.getRefreshableView());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A tap on a button that drops repeats until the main looper has run. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the newest row of a server table. A table with no rows would make get(-1) throw.
     */
    private static JsonObject last(com.google.gson.JsonArray table) {
        return table.get(table.size() - 1).getAsJsonObject();
    }

    /**
     * Looks up a stored activity by its activitiesId. It returns null once the row is removed, and
     * the delete checks rely on that.
     */
    private JsonObject stored(String id) {
        return server.find("activities", "activitiesId", id);
    }

    /**
     * Writes a real PNG so the add screen has a file to load and upload. The width is 20 plus the
     * name's length, so names of different length give different files: "one.png" makes a 27 by 20
     * image and "b/one.png" a 29 by 20 one. mkdirs creates a subfolder such as "b" first.
     */
    private static String picture(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20 + name.length(), 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * The add-image button starts the picker for a result. The helper checks that the picker
     * allows up to 9 pictures, then answers with RESULT_OK and the paths under "select_result". It
     * idles afterwards so the chosen images are laid out before the caller looks for them.
     */
    private static void pick(Activity add, String... paths) {
        add.findViewById(R.id.add_image_btn).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(9, picker.getIntExtra("max_select_count", 0));
        ArrayList<String> chosen = new ArrayList<>(java.util.Arrays.asList(paths));
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFeedShowsLikesCommentsAndLetsAMemberLikeDeleteAndOpen() {
        logIn("zhangsan", "123456");
        BranchActivitiesListActivity list = feed(BranchActivitiesListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 2);
        // Row 0 is a post by the logged-in user. Row 1 is a post by another member with one like
        // and one reply. Both views are built once and reused below.
        View mine = row(list, 0);
        View other = row(list, 1);
        assertEquals("志愿服务", text(mine, R.id.title));
        assertEquals("1", text(other, R.id.like));
        assertEquals("1", text(other, R.id.reply));
        assertTrue(shadowOf(list).getOptionsMenu().findItem(R.id.add_activity).isVisible());

        // The first click adds this user to the stored praisers, and the same row view shows "1".
        // A second click removes the like again, so like works as a toggle.
        mine.findViewById(R.id.like).performClick();
        Waits.until(() -> stored("a2").getAsJsonArray("praisers").size() == 1);
        assertEquals("1", text(mine, R.id.like));
        mine.findViewById(R.id.like).performClick();
        Waits.until(() -> stored("a2").getAsJsonArray("praisers").size() == 0);

        // Tapping the row body opens BranchActivityDetailActivity.
        other.findViewById(R.id.root_view).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BranchActivityDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Deleting asks for confirmation first. The positive button removes the post, after which
        // the feed drops to one row and the stored "a2" is gone.
        mine.findViewById(R.id.delete_activity).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> list.adapter.getCount() == 1);
        assertNull(stored("a2"));
    }

    @Test
    public void aMemberWhoIsNotTheAuthorNorAManagerCannotDeleteOrAdd() {
        logIn("lisi", "654321");
        BranchActivitiesListActivity list = feed(BranchActivitiesListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 2);
        // For this member the delete button is hidden on row 0 and shown on row 1, so its
        // visibility is set per row. The add item is hidden from the menu.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.delete_activity).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.delete_activity).getVisibility());
        assertTrue(!shadowOf(list).getOptionsMenu().findItem(R.id.add_activity).isVisible());
    }

    @Test
    public void anActivityIsCreatedWithItsPicturesAndTheFeedReloads() throws IOException {
        logIn("zhangsan", "123456");
        BranchActivitiesListActivity list = feed(BranchActivitiesListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 2);
        AddBranchActivitiesActivity add = Robolectric.buildActivity(AddBranchActivitiesActivity.class).setup().get();
        // With both fields empty, the title toast comes first. Once the title is filled, the
        // content toast appears, so the title is checked before the content.
        tap(add, R.id.create_activity);
        assertEquals(add.getString(R.string.toast_activity_name_is_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.activity_title)).setText("主题党日");
        tap(add, R.id.create_activity);
        assertEquals(add.getString(R.string.toast_activity_content_is_empty), ShadowToast.getTextOfLatestToast());

        // Three pictures are chosen. Tapping the first image opens the viewer with IMAGE_POSITION
        // 0.
        pick(add, picture("one.png"), picture("two.png"), picture("three.png"));
        // The first picture chosen opens the viewer at the first picture.
        add.findViewById(R.id.imageViewLayout).findViewById(R.id.image).performClick();
        assertEquals(0, shadowOf(add).getNextStartedActivity().getIntExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", -1));
        // The delete-image button is tapped, then the delete mark on the first image, which takes
        // the three pictures down to two. That is why the stored post has two attachments.
        add.findViewById(R.id.delete_image_btn).performClick();
        add.findViewById(R.id.imageViewLayout).findViewById(R.id.delete_image).performClick();
        ((EditText) add.findViewById(R.id.activity_content)).setText("参观革命纪念馆。");
        tap(add, R.id.create_activity);
        // Once the add screen finishes, the open feed reloads to three rows with the new post at
        // row 0.
        Waits.until(add::isFinishing);
        JsonObject created = last(server.table("activities"));
        assertEquals("主题党日", created.get("activities_name").getAsString());
        assertEquals(2, created.getAsJsonArray("attachment").size());
        Waits.until(() -> list.adapter.getCount() == 3);
        View row = row(list, 0);
        assertEquals("主题党日", text(row, R.id.title));
        NineGridLayout grid = row.findViewById(R.id.gridLayout);
        assertEquals(2, grid.getChildCount());
        // Tapping the second grid picture opens ImageShowActivity at position 1, so the grid
        // passes on the tapped index.
        grid.getChildAt(1).performClick();
        Intent shown = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(1, shown.getIntExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", -1));
    }

    @Test
    public void twoPicturesOfOneNameFromTwoFoldersAreBothSent() throws IOException {
        logIn("zhangsan", "123456");
        AddBranchActivitiesActivity add = Robolectric.buildActivity(AddBranchActivitiesActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.activity_title)).setText("主题党日");
        ((EditText) add.findViewById(R.id.activity_content)).setText("两张照片。");
        // Both files are named one.png but sit in different folders and, by the width rule in
        // picture, hold different bytes.
        pick(add, picture("one.png"), picture("b/one.png"));
        tap(add, R.id.create_activity);
        Waits.until(add::isFinishing);
        com.google.gson.JsonArray sent = last(server.table("activities")).getAsJsonArray("attachment");
        assertEquals(2, sent.size());
        byte[][] files = new byte[2][];
        for (int i = 0; i < 2; i++) {
            // Each uploaded file is found by cutting the server's base url off its attach_url.
            // Different bytes show that the second upload did not replace the first.
            files[i] = server.files.get(sent.get(i).getAsJsonObject().get("attach_url").getAsString().substring(server.url().length()));
        }
        assertTrue(!java.util.Arrays.equals(files[0], files[1]));
    }

    @Test
    public void theDetailShowsCommentsAndARepliedCommentReachesTheFeed() {
        logIn("zhangsan", "123456");
        BranchActivitiesListActivity list = feed(BranchActivitiesListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 2);
        row(list, 1).findViewById(R.id.root_view).performClick();
        BranchActivityDetailActivity detail = next(list, BranchActivityDetailActivity.class);
        // Entry 0 of the comment list carries the like names and the reply count, and the comments
        // start at entry 1.
        ListView comments = detail.findViewById(R.id.listview);
        assertEquals("李四", text(comments.getAdapter().getView(0, null, comments), R.id.like));
        assertEquals(detail.getString(R.string.label_reply, 1), text(comments.getAdapter().getView(0, null, comments), R.id.reply_count));
        assertEquals("很有意义", text(comments.getAdapter().getView(1, null, comments), R.id.content));

        ((EditText) detail.findViewById(R.id.reply_edit)).setText("学习了");
        tap(detail, R.id.reply_send);
        // Sending waits for the server to hold two comments, then for entry 0 to show label_reply
        // with 2. The new comment then sits at entry 1, ahead of the older one.
        Waits.until(() -> stored("a1").getAsJsonArray("comments").size() == 2);
        Waits.until(() -> text(comments.getAdapter().getView(0, null, comments), R.id.reply_count).equals(detail.getString(R.string.label_reply, 2)));
        assertEquals("学习了", text(comments.getAdapter().getView(1, null, comments), R.id.content));
        // The feed row's reply count also reads "2" without a reload of the feed.
        assertEquals("2", text(row(list, 1), R.id.reply));
    }

    @Test
    public void pioneerPostsAreListedLikedCreatedAndCommented() throws IOException {
        logIn("lisi", "654321");
        BranchXfcjListActivity list = feed(BranchXfcjListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 1);
        View post = row(list, 0);
        assertEquals("李四", text(post, R.id.userName));
        assertEquals("先锋岗值班，服务群众。", text(post, R.id.subtitle));
        // Liking an Xfcj post stores the praiser and goes through its own endpoint,
        // addPioneerPraise.do.
        post.findViewById(R.id.like).performClick();
        Waits.until(() -> stored("p1").getAsJsonArray("praisers").size() == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/djgl/phone/addPioneerPraise.do")));

        post.findViewById(R.id.root_view).performClick();
        XfcjActivityDetailActivity detail = next(list, XfcjActivityDetailActivity.class);
        ((EditText) detail.findViewById(R.id.reply_edit)).setText("点赞");
        tap(detail, R.id.reply_send);
        Waits.until(() -> stored("p1").getAsJsonArray("comments").size() == 1);

        // The Xfcj add screen hides the title field, so only content and pictures are filled. The
        // stored row is marked with kind "pioneer".
        AddXfcjActivity add = Robolectric.buildActivity(AddXfcjActivity.class).setup().get();
        assertEquals(View.GONE, add.findViewById(R.id.activity_title).getVisibility());
        pick(add, picture("three.png"));
        ((EditText) add.findViewById(R.id.activity_content)).setText("帮扶困难党员。");
        tap(add, R.id.create_activity);
        Waits.until(add::isFinishing);
        JsonObject created = last(server.table("activities"));
        assertEquals("pioneer", created.get("kind").getAsString());
        assertEquals(1, created.getAsJsonArray("attachment").size());
        Waits.until(() -> list.adapter.getCount() == 2);

        // Another member sees the count of the post that lisi liked, but not the liked icon.
        logIn("zhangsan", "123456");
        BranchXfcjListActivity others = feed(BranchXfcjListActivity.class, "o1");
        Waits.until(() -> others.adapter.getCount() == 2);
        // The liked post is picked by its count rather than by its position.
        View liked = "1".equals(text(row(others, 0), R.id.like)) ? row(others, 0) : row(others, 1);
        assertEquals("1", text(liked, R.id.like));
        // getCompoundDrawables()[0] is the left drawable, and it is compared with the resource it
        // was loaded from.
        assertEquals(R.drawable.icon_like_normal,
                shadowOf(((TextView) liked.findViewById(R.id.like)).getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void theFirstPostOfAnEmptyPioneerFeedShows() {
        logIn("wangwu", "111111");
        BranchXfcjListActivity list = feed(BranchXfcjListActivity.class, "o2");
        View empty = list.findViewById(R.id.no_data_ly);
        // The empty view must be showing before the add screen opens, so the later checks see a
        // switch from empty to filled.
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        AddXfcjActivity add = Robolectric.buildActivity(AddXfcjActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.activity_content)).setText("走访慰问老党员。");
        tap(add, R.id.create_activity);
        // Content alone, with no title and no picture, is enough for an Xfcj post. The first post
        // makes the list visible and hides the empty view.
        Waits.until(() -> list.adapter.getCount() == 1);
        assertEquals(View.VISIBLE, list.listView.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    /**
     * Creates a plain activity that uses the title as its content too, so it passes both empty
     * checks. It then waits for the add screen to finish.
     */
    private static void post(String title) {
        AddBranchActivitiesActivity add = Robolectric.buildActivity(AddBranchActivitiesActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.activity_title)).setText(title);
        ((EditText) add.findViewById(R.id.activity_content)).setText(title);
        tap(add, R.id.create_activity);
        Waits.until(add::isFinishing);
    }

    /**
     * Finds the first stored activity with this title and returns its number of praisers, or -1
     * when no row has that title.
     */
    private int likes(String title) {
        for (com.google.gson.JsonElement row : server.table("activities")) {
            if (title.equals(row.getAsJsonObject().get("activities_name").getAsString())) {
                return row.getAsJsonObject().getAsJsonArray("praisers").size();
            }
        }
        return -1;
    }

    @Test
    public void aPostAddedAfterADeleteIsLikedItself() {
        logIn("zhangsan", "123456");
        BranchActivitiesListActivity list = feed(BranchActivitiesListActivity.class, "o1");
        Waits.until(() -> list.adapter.getCount() == 2);
        // Adding "第一" puts it at row 0 and pushes "a2" to row 1, which is then deleted. The wait
        // checks both the feed and the server.
        post("第一");
        Waits.until(() -> list.adapter.getCount() == 3);
        row(list, 1).findViewById(R.id.delete_activity).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> list.adapter.getCount() == 2 && stored("a2") == null);
        post("第二");
        Waits.until(() -> list.adapter.getCount() == 3);
        View newest = row(list, 0);
        assertEquals("第二", text(newest, R.id.title));
        // The like must land on "第二" and leave "第一" at zero, so each row still maps to the right
        // stored id after the delete shifted the rows.
        newest.findViewById(R.id.like).performClick();
        Waits.until(() -> likes("第二") == 1);
        assertEquals(0, likes("第一"));
    }
}
