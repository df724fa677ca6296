/*
 * Drives the video monitoring flow end to end under Robolectric against the server from
 * ServerTestBase, checking the play and stream state that IPlaySDK and IDpsdkCore report. Before
 * every test, openTheTree logs in, syncs the platform settings and opens the group tree. It stores
 * that screen in the shared tree field, and the tests walk from there to a live camera or a
 * recording playback screen. forgetPlatform clears the system property that openTheTree sets, so
 * no test inherits it. The helpers reduce list rows, touches, the date and time pickers and the
 * time bar to single calls.
 */
package com.alnevia.dtech.dh.playback;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.dh.Player.Player;
import com.alnevia.dtech.dh.login.LoginManager;
import com.alnevia.dtech.dh.groupTree.GroupTreeActivity;
import com.alnevia.dtech.dh.widget.control.RemoteControlBar;
import com.alnevia.dtech.util.SyncManager;
import com.alnevia.dtech.yanbian.R;
import com.alnevia.dtech.zbsk.ZBSKmainActivity;
import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.IDpsdkCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoMonitoringTest extends ServerTestBase {
    /**
     * Filled by openTheTree before each test; the tests and openPlayback start from its list view.
     */
    private GroupTreeActivity tree;

    /** Logs in to the platform from the branch-live menu, as a member does, and opens the tree. */
    @Before
    public void openTheTree() {
        logIn("zhangsan", "123456");
        ZBSKmainActivity menu = Robolectric.buildActivity(ZBSKmainActivity.class).setup().get();
        SyncManager.syncDpInfo(menu);
        // Waiting until the stored "dpInfo" settings mention "dss" makes sure the sync has landed
        // before the click below opens the platform.
        Waits.until(() -> com.alnevia.dtech.util.Preferences.getDefault(menu).getString("dpInfo").contains("dss"));
        // Set before the click that logs in to the platform, and cleared again in forgetPlatform.
        System.setProperty("dpsdk.platform", "dss.example.invalid:9000:zbsk:zbsk2026");
        menu.findViewById(R.id.ly_zbsk_czbsp).performClick();
        // The click only records which activity was started; nextOnceStarted is given the class
        // the tree is expected to be.
        tree = nextOnceStarted(menu, GroupTreeActivity.class);
    }

    @After
    public void forgetPlatform() {
        System.clearProperty("dpsdk.platform");
    }

    private static TextView name(ListView list, int position) {
        // Builds a fresh row through the adapter with no recycled view, so the text reflects the
        // adapter's current data after each navigation step.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.title);
    }

    private static void press(View button) {
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same point inside the button, with the up 100 ms later, so a
        // control that acts on both sees a start followed by a stop.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void aPlatformLoginWhoseSettingsLackTheAccountIsReportedAsFailed() {
        // Removing the account field from the server data before this sync is what makes the later
        // platform login fail.
        server.data.getAsJsonObject("dpInfo").remove("userName");
        ZBSKmainActivity menu = Robolectric.buildActivity(ZBSKmainActivity.class).setup().get();
        SyncManager.syncDpInfo(menu);
        // openTheTree already stored settings that contain "userName", so waiting for it to vanish
        // proves this new sync has replaced them.
        Waits.until(() -> !com.alnevia.dtech.util.Preferences.getDefault(menu).getString("dpInfo").contains("userName"));
        menu.findViewById(R.id.ly_zbsk_czbsp).performClick();
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("login failed"));
        // A failed platform login leaves loginState at 0.
        assertEquals(0, LoginManager.loginState);
    }

    @Test
    public void theTreeOpensGroupsAndACameraLiveWithItsButtonsTurningIt() {
        ListView list = tree.findViewById(R.id.listview);
        assertEquals("延边州委组织部", name(list, 0).getText().toString());
        // The first click on row 0 opens the top group, which has two rows; the second click goes
        // one level deeper.
        list.performItemClick(null, 0, 0);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("第一党支部活动室", name(list, 0).getText().toString());
        // Back returns to the two-row level, where row 1 is another group, and that group's first
        // row has a live button.
        tree.onBackPressed();
        assertEquals("图们市", name(list, 1).getText().toString());
        list.performItemClick(null, 1, 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.play_real).performClick();
        // Under Robolectric the click only records the intent, so the live screen is built by hand
        // from it to keep a controller for destroy().
        Intent opened = shadowOf(tree).getNextStartedActivity();
        assertEquals(LivePlayer.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<LivePlayer> controller = Robolectric.buildActivity(LivePlayer.class, opened).setup();
        LivePlayer live = controller.get();

        // setup() alone starts the stream and the play port, before any surface exists.
        assertEquals("playing", IPlaySDK.stateOf(live.playPort));
        assertEquals("live", IDpsdkCore.streamState(live.seq));
        // The fake surface holder never calls its callbacks itself; calling surfaceCreated on each
        // one is what binds the surface to the play port, checked below.
        for (SurfaceHolder.Callback callback : shadowOf(live.surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(live.surface.getHolder());
        }
        assertEquals(live.surface, IPlaySDK.surfaceOf(live.playPort));
        // Cleared so the log compared below holds only these five presses.
        IDpsdkCore.ptzLog.clear();
        int[] buttons = {R.id.button_ptz_up, R.id.button_ptz_down, R.id.button_ptz_left, R.id.button_ptz_right, R.id.button_ptz_zoom_in};
        for (int button : buttons) {
            press(live.findViewById(button));
        }
        // Each press logs a start and then a stop: up, down, left and right map to direct 1 to 4
        // in that order, and zoom in maps to operation 0.
        assertEquals("[direct 1 start, direct 1 stop, direct 2 start, direct 2 stop, direct 3 start, direct 3 stop, "
                + "direct 4 start, direct 4 stop, operation 0 start, operation 0 stop]", IDpsdkCore.ptzLog.toString());
        // Kept before destroy, because the stream is looked up by this number afterwards.
        int seq = live.seq;
        controller.destroy();
        // Destroying the live screen closes its stream, so no state is left under the old number.
        assertNull(IDpsdkCore.streamState(seq));
    }

    /** The first camera's playback screen, from the tree. */
    private BackPlayActivity openPlayback() {
        ListView list = tree.findViewById(R.id.listview);
        // Two clicks on row 0 follow the same path down as the first two clicks of the live test.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 0, 0);
        // The row's playback button starts BackPlayActivity, and next returns that started screen.
        list.getAdapter().getView(0, null, list).findViewById(R.id.bt_playback_by_file).performClick();
        return next(tree, BackPlayActivity.class);
    }

    /** Picks yesterday at the time with the start or end picker. */
    private static void pick(BackPlayActivity playback, int button, int hour, int minute) {
        playback.findViewById(button).performClick();
        Calendar day = Calendar.getInstance();
        // Yesterday keeps the picked time in the past, inside the picker's allowed range.
        day.add(Calendar.DAY_OF_MONTH, -1);
        playback.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        playback.timePicker.setCurrentHour(hour);
        playback.timePicker.setCurrentMinute(minute);
        ((View) playback.datePicker.getParent()).findViewById(R.id.finish_btn).performClick();
    }

    /** Moves the time bar to the time of day and lets it go. */
    private static void seek(BackPlayActivity playback, int seconds) {
        RemoteControlBar bar = playback.findViewById(R.id.TimeBar);
        bar.setProgress(seconds);
        // Calling onStopTrackingTouch directly stands for the user letting go of the bar at the
        // set progress.
        bar.onStopTrackingTouch(bar);
        // Idling runs whatever the release posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void recordingsAreFoundPlayedPausedSoughtAndStopped() {
        BackPlayActivity playback = openPlayback();
        TextView result = playback.findViewById(R.id.tv_excute_result);

        // Picks a start of 8:30 yesterday.
        pick(playback, R.id.choose_start_time_btn, 8, 30);
        // The date picker's upper bound is no earlier than about now, with a minute of slack for
        // test time.
        assertTrue(playback.datePicker.getMaxDate() >= System.currentTimeMillis() - 60000);
        assertEquals(8, playback.startTime.get(Calendar.HOUR_OF_DAY));
        assertTrue(((TextView) playback.findViewById(R.id.choose_start_time_txt)).getText().toString().endsWith("8时30分"));

        pick(playback, R.id.choose_end_time_btn, 11, 0);
        // Once a start is picked, the end picker's lower bound is at or before that start, so the
        // end cannot precede it.
        assertTrue(playback.datePicker.getMinDate() <= playback.startTime.getTimeInMillis());
        assertEquals(11, playback.endTime.get(Calendar.HOUR_OF_DAY));

        ((Spinner) playback.findViewById(R.id.sp_video_type)).setSelection(1);
        // Idling lets the spinner's selection listener run; position 1 gives recordSource 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, playback.recordSource);
        playback.findViewById(R.id.bt_query_video).performClick();
        // A query for 8:30 to 11:00 finds three recordings.
        assertEquals(playback.getString(R.string.record_count, 3), result.getText().toString());

        // With recordings found, the same button id plays the first one, file 0.
        playback.findViewById(R.id.bt_playback_by_file).performClick();
        assertEquals(Player.PlayerStatus.PLAYING, playback.player.status);
        assertTrue(IDpsdkCore.streamState(playback.player.seq).startsWith("playing file 0"));
        // Tapping the surface toggles between pause and play, in both the player status and the
        // play port.
        playback.surfaceView.performClick();
        assertEquals(Player.PlayerStatus.PAUSE, playback.player.status);
        assertEquals("paused", IPlaySDK.stateOf(playback.playPort));
        playback.surfaceView.performClick();
        assertEquals(Player.PlayerStatus.PLAYING, playback.player.status);

        // 10 * 3600 + 15 * 60 = 36900 seconds, which is 10:15 and falls in the file at index 2.
        seek(playback, 10 * 3600 + 15 * 60);
        assertEquals(2, playback.recordStreamInfo.nFileIndex);
        // With no stored scroll stop time, message 1 to PlaybackHandler takes playback back to
        // file index 0.
        RemoteControlBar.scrollStopCalendar = null;
        new PlaybackHandler(playback).sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, playback.recordStreamInfo.nFileIndex);

        // Kept before closing, because the stream is looked up by this number afterwards.
        int seq = playback.player.seq;
        playback.findViewById(R.id.bt_close_playback).performClick();
        assertEquals(playback.getString(R.string.playback_stopped), result.getText().toString());
        assertNull(IDpsdkCore.streamState(seq));
        // Closing releases the play port as well as the stream.
        assertEquals(null, IPlaySDK.stateOf(playback.playPort));
    }

    @Test
    public void theTimeBarWithoutRecordsPlaysNothing() {
        BackPlayActivity playback = openPlayback();
        TextView result = playback.findViewById(R.id.tv_excute_result);
        // Seeking before any query finds no recording and reports record_none.
        seek(playback, 10 * 3600);
        assertEquals(playback.getString(R.string.record_none), result.getText().toString());

        pick(playback, R.id.choose_start_time_btn, 10, 0);
        pick(playback, R.id.choose_end_time_btn, 11, 0);
        playback.findViewById(R.id.bt_query_video).performClick();
        // A 10:00 to 11:00 query finds one recording.
        assertEquals(playback.getString(R.string.record_count, 1), result.getText().toString());
        // An end before the start finds nothing; the earlier file is not played.
        pick(playback, R.id.choose_end_time_btn, 9, 0);
        // This query, with the end at 9:00, finds nothing, so the bar has no file to play at
        // 10:30.
        playback.findViewById(R.id.bt_query_video).performClick();
        seek(playback, 10 * 3600 + 30 * 60);
        assertEquals(playback.getString(R.string.record_none), result.getText().toString());
        // The player must not be left in PLAYING after the failed seek.
        assertTrue(playback.player.status != Player.PlayerStatus.PLAYING);
    }
}
