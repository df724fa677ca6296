/*
 * Exercises push handling end to end. The home screen uploads a push token after login. Pushes are
 * then simulated as broadcasts whose JSON content carries a function code. In this test, 5001 is
 * shown to reach one-to-one chat, 5003 group chat and 10002 the notice list. Whether a message
 * lands in the open chat or in a notification depends on the foreground process and top task faked
 * through the ActivityManager shadow. The opened helper reads the intent behind the first posted
 * notification.
 */
package com.alnevia.dtech.xgreceiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.notice.NoticeListActivity;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerTestBase {

    private static void push(String json) {
        Context app = RuntimeEnvironment.getApplication();
        // The broadcast is limited to the app's own package, so only its receivers get it, with
        // the JSON under "content".
        app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName()).putExtra("content", json));
    }

    /** What the latest notification opens. */
    private static Intent opened(NotificationManager notifications) {
        // Takes the first listed notification, so it needs at least one to be posted; the test
        // keeps only one on show at a time.
        return shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void theHomeRegistersForPushAndMessagesReachTheOpenChatOrANotification() {
        logIn("zhangsan", "123456");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Registration runs asynchronously, so the test waits until the server has stored a token
        // for u1.
        Waits.until(() -> server.find("users", "userId", "u1").has("pushToken"));

        Bundle bundle = new Bundle();
        bundle.putString("toChatUserId", "u2");
        bundle.putString("toChatUserName", "李四");
        // chatType 1 marks a one-to-one chat; the group notification checked later carries 2.
        bundle.putInt("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        ListView list = chat.findViewById(R.id.list);
        // The server already holds two messages for this pair, and they must load before the push.
        Waits.until(() -> list.getAdapter().getCount() == 2);
        ActivityManager manager = (ActivityManager) chat.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(chat.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // With the app's process in the foreground and ChatActivity as the top task, a push from
        // u2 counts as one for the chat on screen.
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(chat, ChatActivity.class);
        shadowOf(manager).setTasks(Collections.singletonList(task));

        JsonObject message = new JsonObject();
        message.addProperty("from_userid", "u2");
        message.addProperty("to_userid", "u1");
        message.addProperty("chat_type", 1);
        message.addProperty("chat_content", "会议改到十点");
        message.addProperty("chat_time", "2026-12-05 08:00:00");
        // The message is stored on the server before the push, so a refresh caused by the push has
        // a third row to show.
        server.table("messages").add(message);
        push("{function:5001,from_userid:u2,from_username:'李四',message:'会议改到十点'}");
        Waits.until(() -> list.getAdapter().getCount() == 3);
        NotificationManager notifications = (NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message for the open chat goes into the list and posts no notification.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // A message from another member, while this chat is open, shows the notification of that chat.
        push("{function:5001,from_userid:u3,from_username:'王五',message:'收到'}");
        Waits.until(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        assertEquals("u3", opened(notifications).getBundleExtra("bundle").getString("toChatUserId"));
        // The message from u3 does not enter the open chat's list, which stays at three.
        assertEquals(3, list.getAdapter().getCount());

        // With no running processes listed, the app looks backgrounded, so the group message has
        // to become a notification.
        shadowOf(manager).setProcesses(Collections.emptyList());
        push("{function:5003,group_id:g1,group_name:'学习小组',message:'明天见'}");
        // The test waits on the notification's target rather than its count, because the earlier
        // chat notification can still sit at index 0.
        Waits.until(() -> "g1".equals(opened(notifications).getBundleExtra("bundle").getString("toChatUserId")));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        Intent opens = opened(notifications);
        assertEquals(ChatActivity.class.getName(), opens.getComponent().getClassName());
        // A group notification carries chatType 2, with the group id g1 in toChatUserId.
        assertEquals(2, opens.getBundleExtra("bundle").getInt("chatType"));
        assertTrue(shadowOf(shown).getContentText().toString().contains("明天见"));

        push("{function:10002,message:'新的通知公告'}");
        // The count staying at one while the object changes shows that the notice replaces the
        // chat notification rather than adding a second one.
        Waits.until(() -> shadowOf(notifications).getAllNotifications().size() == 1
                && shadowOf(notifications).getAllNotifications().get(0) != shown);
        Intent notice = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(NoticeListActivity.class.getName(), notice.getComponent().getClassName());
    }
}
