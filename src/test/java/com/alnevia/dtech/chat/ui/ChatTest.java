/*
 * Exercises the chat screens against the StubServer's messages table. It covers the conversation
 * list, one-to-one chats with text and attachments, clearing a history, group and branch chats,
 * and loading older pages. open builds ChatActivity from a "bundle" extra with the peer id, name,
 * chat type and an optional VBranchBean, then waits for the history. The type is 1 in the
 * one-to-one tests and 2 in the group and branch tests. The helpers read the ChatMessageAdapter
 * behind R.id.list and render rows with getView. table("messages").get(4) is where each test's
 * first sent message lands, after the four messages the table starts with.
 */
package com.alnevia.dtech.chat.ui;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.chat.ConversionListActivity;
import com.alnevia.dtech.chat.body.EMMessage;
import com.alnevia.dtech.chat.custome.GroupDetailActivity;
import com.alnevia.dtech.my_branch.BranchMembersActivity;
import com.alnevia.dtech.vbranch.VBranchBean;
import com.alnevia.dtech.view.JDLBaiduMapActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ServerTestBase {

    private static ChatActivity open(String id, String name, int chatType, VBranchBean vBranch) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUserId", id);
        bundle.putString("toChatUserName", name);
        bundle.putInt("chatType", chatType);
        bundle.putSerializable("vBranchBean", vBranch);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        // Waits until at least one message is shown, so open only suits conversations that already
        // have a history; an empty one would time out.
        Waits.until(() -> messages(chat).getCount() > 0);
        return chat;
    }

    private static EaseChatFragment fragment(ChatActivity chat) {
        return (EaseChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static ChatMessageAdapter messages(ChatActivity chat) {
        return (ChatMessageAdapter) ((ListView) chat.findViewById(R.id.list)).getAdapter();
    }

    private static EMMessage last(ChatActivity chat) {
        // Only valid once the adapter holds a message; with a count of 0 the index would be -1.
        return messages(chat).getMessage(messages(chat).getCount() - 1);
    }

    private static View row(ChatActivity chat, int position) {
        ListView list = chat.findViewById(R.id.list);
        // A null convertView renders a fresh row each time, so no recycled state leaks between
        // assertions.
        return messages(chat).getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the conversation holds count messages, the last one sent and accepted. */
    private static void waitSent(ChatActivity chat, int count) {
        // A send first adds its row as INPROGRESS, so both the count and the SUCCESS status are
        // needed to know the server accepted it.
        Waits.until(() -> messages(chat).getCount() == count && last(chat).status == EMMessage.Status.SUCCESS);
    }

    /**
     * Creates the parent directories and a file of exactly size bytes on external storage; only
     * the size matters to the later checks, such as 500, 64 and just over 10 MiB.
     */
    private static File file(String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * Clicks a child of the extend menu, which the tests open first with btn_more. Index 0 is the
     * camera, 1 a picked picture, 2 a location, 3 the video recorder and 4 a file picker.
     */
    private static void attach(ChatActivity chat, int item) {
        ((ViewGroup) chat.findViewById(R.id.extend_menu)).getChildAt(item).performClick();
    }

    /** The phone's media store, as far as the camera intent needs it: a scanned file gets a content uri. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Answers every call with the same content uri under EXTRA_STREAM; the provider's
            // other operations return null or 0.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void theConversationsListTheLastMessagesAndOpenOrDeleteOne() {
        logIn("zhangsan", "123456");
        ConversionListActivity list = Robolectric.buildActivity(ConversionListActivity.class).setup().get();
        // Three conversations are listed, each showing its last message.
        Waits.until(() -> list.adapter.getCount() == 3);
        ListView rows = (ListView) list.listView.getRefreshableView();
        View group = list.adapter.getView(0, null, rows);
        assertEquals("学习小组", text(group, R.id.name));
        assertEquals("[位置]", text(group, R.id.message));
        View peer = list.adapter.getView(2, null, rows);
        assertEquals("李四", text(peer, R.id.name));
        assertEquals("上午九点，在支部活动室。", text(peer, R.id.message));

        // Position 3, past the header, is adapter index 2, the one-to-one conversation.
        rows.performItemClick(peer, 3, 3);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u2", opened.getBundleExtra("bundle").getString("toChatUserId"));
        assertEquals(1, opened.getBundleExtra("bundle").getInt("chatType"));

        // The context menu info is supplied by overriding getMenuInfo, pointing delete at position
        // 3, the same conversation.
        list.onContextItemSelected(new RoboMenuItem(R.id.delete) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 3, 3);
            }
        });
        Waits.until(() -> list.adapter.getCount() == 2);
        // A newly built list also shows 2, so the deletion reached the server and not just the
        // adapter.
        ConversionListActivity again = Robolectric.buildActivity(ConversionListActivity.class).setup().get();
        Waits.until(() -> again.adapter.getCount() == 2);
    }

    @Test
    public void aOneToOneChatShowsBothSidesAndSendsText() {
        logIn("zhangsan", "123456");
        ChatActivity chat = open("u2", "李四", 1, null);
        // The table starts with two messages between these members: one received, then one sent.
        assertEquals(2, messages(chat).getCount());
        assertEquals(EMMessage.Direct.RECEIVE, messages(chat).getMessage(0).direct);
        assertEquals("明天的组织生活会几点开始？", text(row(chat, 0), R.id.tv_chatcontent));
        assertEquals(EMMessage.Direct.SEND, messages(chat).getMessage(1).direct);
        assertEquals("李四", ((TextView) chat.findViewById(R.id.title)).getText().toString());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("收到");
        chat.findViewById(R.id.btn_send).performClick();
        // Right after the click, before the looper runs, the new message is still INPROGRESS.
        assertEquals(EMMessage.Status.INPROGRESS, last(chat).status);
        waitSent(chat, 3);
        assertEquals("收到", text(row(chat, 2), R.id.tv_chatcontent));
        JsonObject sent = server.table("messages").get(4).getAsJsonObject();
        assertEquals("u2", sent.get("to_userid").getAsString());
        assertEquals("u1", sent.get("from_userid").getAsString());
        // The input field is emptied once the message has been sent.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_sendmessage)).getText().toString());
    }

    @Test
    public void voicePhotoPictureAndPlaceAreSentAndOpen() throws IOException {
        logIn("zhangsan", "123456");
        ChatActivity chat = open("u2", "李四", 1, null);
        EaseChatFragment fragment = fragment(chat);

        // Sends a 2000-byte file as a three-second voice message; the row shows 3" and the server
        // stores a voice_time of 3.
        new ChatInputMenuListener(fragment).sendVoice(file("voice.amr", 2000).getPath(), null, 3);
        waitSent(chat, 3);
        assertEquals("3\"", text(row(chat, 2), R.id.tv_length));
        assertEquals(3, server.table("messages").get(4).getAsJsonObject().get("voice_time").getAsInt());

        // Mounted storage is needed before the camera can be opened, and the provider answers the
        // media store's call for the photo's uri.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        chat.findViewById(R.id.btn_more).performClick();
        attach(chat, 0);
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes three bytes to the fragment's cameraFile, as the camera would. The result then
        // comes back with null data, because the fragment already knows the file.
        try (FileOutputStream photo = new FileOutputStream(fragment.cameraFile)) {
            photo.write(new byte[]{1, 2, 3});
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        waitSent(chat, 4);
        assertEquals(EMMessage.Type.IMAGE, last(chat).getType());

        attach(chat, 1);
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked picture is returned as a file uri in the result's data.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("pic.jpg", 100))));
        waitSent(chat, 5);
        assertEquals(EMMessage.Type.IMAGE, last(chat).getType());

        // The map screen reads its position from this property; it is cleared below so later tests
        // do not inherit it.
        System.setProperty("dtech.location", "42.9,129.5,延吉市光明街1号");
        attach(chat, 2);
        Intent mapIntent = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The map screen is built from the intent the chat asked for, and its result intent is
        // handed back to the chat as the reply.
        EaseBaiduMapActivity map = Robolectric.buildActivity(EaseBaiduMapActivity.class, mapIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.btn_location_send).performClick();
        shadowOf(chat).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        waitSent(chat, 6);
        assertEquals("延吉市光明街1号", text(row(chat, 5), R.id.tv_location));
        System.clearProperty("dtech.location");

        // The location bubble opens the map screen at the sent latitude of 42.9.
        row(chat, 5).findViewById(R.id.bubble).performClick();
        Intent shown = shadowOf(chat).getNextStartedActivity();
        assertEquals(JDLBaiduMapActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(42.9, shown.getBundleExtra("bundle").getDouble("lat"), 0.001);
        // The picture bubble opens the big image screen with a path under the server's upload
        // path, which shows the picture was uploaded.
        row(chat, 4).findViewById(R.id.bubble).performClick();
        Intent big = shadowOf(chat).getNextStartedActivity();
        assertEquals(EaseShowBigImageActivity.class.getName(), big.getComponent().getClassName());
        assertTrue(big.getBundleExtra("bundle").getString("remotepath").startsWith(server.url() + "/djgl/upload/"));
    }

    @Test
    public void aVideoAndAFileAreSentAndOpenedAndABigFileOrNoPlaceIsRefused() throws IOException {
        logIn("zhangsan", "123456");
        ChatActivity chat = open("u2", "李四", 1, null);
        EaseChatFragment fragment = fragment(chat);
        chat.findViewById(R.id.btn_more).performClick();
        attach(chat, 3);
        Intent recorder = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(RecorderVideoActivity.class.getName(), recorder.getComponent().getClassName());
        // The recorder's result carries the clip under the "uri" extra.
        shadowOf(chat).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("uri", Uri.fromFile(file("clip.mp4", 500))));
        waitSent(chat, 3);
        assertEquals(EMMessage.Type.VIDEO, last(chat).getType());
        assertTrue(server.table("messages").get(4).getAsJsonObject().get("press_url").getAsString().startsWith(server.url()));
        attach(chat, 4);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("notes.txt", 64))));
        waitSent(chat, 4);
        // The displayed file name carries a prefix up to a "-", which the regex strips.
        assertEquals("notes.txt", text(row(chat, 3), R.id.tv_file_name).replaceAll("^.*-", ""));

        row(chat, 2).findViewById(R.id.bubble).performClick();
        Intent video = shadowOf(chat).getNextStartedActivity();
        EaseShowVideoActivity player = Robolectric.buildActivity(EaseShowVideoActivity.class, video).setup().get();
        // The player downloads the clip to localFilePath; the wait ends once all 500 bytes are
        // there.
        Waits.until(() -> new File(player.localFilePath).length() == 500);
        row(chat, 3).findViewById(R.id.bubble).performClick();
        Intent fileIntent = shadowOf(chat).getNextStartedActivity();
        EaseShowNormalFileActivity viewer = Robolectric.buildActivity(EaseShowNormalFileActivity.class, fileIntent).setup().get();
        // The viewer downloads the 64-byte file, then hands it to ACTION_VIEW and finishes itself.
        Waits.until(() -> viewer.file.length() == 64);
        Waits.until(viewer::isFinishing);
        assertEquals(Intent.ACTION_VIEW, shadowOf(viewer).getNextStartedActivity().getAction());

        // 10 * 1024 * 1024 + 1 is one byte over the 10 MiB limit that the toast names.
        fragment.sendFileFromUri(Uri.fromFile(file("big.bin", 10 * 1024 * 1024 + 1)));
        assertEquals(chat.getString(R.string.The_file_is_not_greater_than_10_m), ShadowToast.getTextOfLatestToast());
        // A location result with an empty address is refused with a toast.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("address", ""));
        assertEquals(chat.getString(R.string.unable_to_get_loaction), ShadowToast.getTextOfLatestToast());
        // With the storage removed, openCamera refuses before any intent is started.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        fragment.openCamera();
        assertEquals(chat.getString(R.string.sd_card_does_not_exist), ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts added a message, so the count is still 4.
        assertEquals(4, messages(chat).getCount());
    }

    @Test
    public void clearingTheChatEmptiesItForThisMemberOnly() {
        logIn("zhangsan", "123456");
        ChatActivity chat = open("u2", "李四", 1, null);
        // right_layout opens a confirmation dialog, and its positive button clears the history.
        chat.findViewById(R.id.right_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> messages(chat).getCount() == 0);
        // After a reload from the server, two history calls have been made and the history is
        // still empty, so the clear is kept on the server for this member.
        fragment(chat).messageList.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(() -> server.requests().stream().filter(r -> r.startsWith("/djgl/phone/mccChat.do")).count() == 2);
        assertEquals(0, messages(chat).getCount());

        // Logged in as the other member, the same conversation still holds both messages.
        logIn("lisi", "654321");
        ChatActivity other = open("u1", "张三", 1, null);
        assertEquals(2, messages(other).getCount());
    }

    @Test
    public void groupAndBranchChatsLoadTheirOwnHistoryAndDetails() {
        logIn("zhangsan", "123456");
        // A VBranchBean with a group id makes the chat load its history by group_id.
        VBranchBean group = new VBranchBean();
        group.setGroup_id("g1");
        ChatActivity groupChat = open("g1", "学习小组", 2, group);
        assertEquals("图们市新华街2号", text(row(groupChat, 0), R.id.tv_location));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("phone_mgc.do?group_id=g1")));
        groupChat.findViewById(R.id.right_layout).performClick();
        // In a group chat, right_layout opens the group details, whose member grid fills from
        // djGroupChatList.
        GroupDetailActivity details = next(groupChat, GroupDetailActivity.class);
        Waits.until(() -> ((WeightGridLayout) details.findViewById(R.id.person_grid_layout)).getChildCount() > 0);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("djGroupChatList.do?groupId=g1")));

        // With no VBranchBean, the id is sent as org_id, and the messages sent are stored with
        // that org_id.
        ChatActivity branchChat = open("o1", "第一党支部", 2, null);
        assertEquals("学习资料已上传，请大家查看。", text(row(branchChat, 0), R.id.tv_chatcontent));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("phone_mgc.do?org_id=o1")));
        ((EditText) branchChat.findViewById(R.id.et_sendmessage)).setText("好的");
        branchChat.findViewById(R.id.btn_send).performClick();
        waitSent(branchChat, 2);
        assertEquals("o1", server.table("messages").get(4).getAsJsonObject().get("org_id").getAsString());
        branchChat.findViewById(R.id.right_layout).performClick();
        Intent members = shadowOf(branchChat).getNextStartedActivity();
        assertEquals(BranchMembersActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("o1", members.getBundleExtra("bundle").getString("orgId"));
    }

    @Test
    public void olderPagesLoadOnPull() {
        logIn("zhangsan", "123456");
        // Appends 25 messages from the peer, all with the same time, after the two the
        // conversation starts with.
        for (int i = 0; i < 25; i++) {
            JsonObject message = new Gson().fromJson("{from_userid:u2,to_userid:u1,chat_type:1,chat_time:'2026-12-04 08:00:00'}", JsonObject.class);
            message.addProperty("chat_content", "消息" + i);
            server.table("messages").add(message);
        }
        ChatActivity chat = open("u2", "李四", 1, null);
        // The first page shows the newest 20 of the 27 messages, oldest first, so message 24 is
        // the last row, index 19.
        assertEquals(20, messages(chat).getCount());
        assertEquals("消息24", text(row(chat, 19), R.id.tv_chatcontent));

        // Sets the indicator and calls the listener directly, as a pull gesture would.
        fragment(chat).swipeRefreshLayout.setRefreshing(true);
        new MessageRefreshListener(fragment(chat)).onRefresh();
        // The older page adds the remaining 7 messages (27 - 20), so the first message the table
        // started with is now at row 0.
        Waits.until(() -> messages(chat).getCount() == 27);
        assertEquals("明天的组织生活会几点开始？", text(row(chat, 0), R.id.tv_chatcontent));
    }
}
