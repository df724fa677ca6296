/*
 * Covers online training: the member's training tabs, the detail screen with its video and course
 * list, and resuming a saved course and position. It also covers the player reporting the time
 * watched, and a manager's path to each organisation's study durations. TrainProgressHelper keeps
 * course and position per training id; the player writes to it on back, and the server receives
 * the time when the player is destroyed.
 */
package com.alnevia.dtech.train;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alnevia.base.BaseListFragment;
import com.alnevia.base.PagedListFragment;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainTest extends ServerTestBase {

    private static OnlineTrainDetailActivity openGoingTraining() {
        MyTrainActivity mine = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        // The first fragment is the going tab and the second the completed tab.
        List<Fragment> tabs = mine.getSupportFragmentManager().getFragments();
        PagedListFragment<?> going = (PagedListFragment<?>) tabs.get(0);
        PagedListFragment<?> complete = (PagedListFragment<?>) tabs.get(1);
        Waits.until(() -> going.adapter.getCount() == 1 && complete.adapter.getCount() == 1);
        assertEquals("支部书记轮训", ((TrainBean) complete.adapter.getItem(0)).getName());
        // Position 1 is the first going training.
        going.listView.getRefreshableView().performItemClick(null, 1, 1);
        return next(mine, OnlineTrainDetailActivity.class);
    }

    @Test
    public void myTrainingOpensAnOnlineTrainingThatContinuesWhereItWasLeft() {
        logIn("zhangsan", "123456");
        OnlineTrainDetailActivity detail = openGoingTraining();
        // Only managers look up the organisations' durations.
        assertNull(toolbarMenu(detail).findItem(R.id.action_search));
        for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof TrainDetailFragment) {
                assertTrue(((TextView) tab.getView().findViewById(R.id.video_title)).getText().toString().contains("新党员培训"));
            } else if (tab instanceof OnlineTrainCategoryListFragment) {
                assertEquals(2, ((BaseListFragment<?>) tab).adapter.getCount());
            }
        }

        // Saves course c2 at 65000 ms for training t1, so the play button must start c2 from that
        // position instead of the first course.
        TrainProgressHelper.saveCourseId(detail, "t1", "c2");
        TrainProgressHelper.saveProgress(detail, "t1", "c2", 65000);
        detail.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(detail).getNextStartedActivity();
        Bundle extras = play.getBundleExtra("bundle");
        assertEquals("http://video.example.invalid/c2.mp4", extras.getString("video_url"));
        assertEquals(65000, extras.getLong("video_position"));
    }

    @Test
    public void thePlayerKeepsThePositionAndSendsTheMinutesWatched() {
        logIn("zhangsan", "123456");
        OnlineTrainDetailActivity detail = openGoingTraining();
        detail.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(detail).getNextStartedActivity();
        ActivityController<TrainVideoPlayActivity> player = Robolectric.buildActivity(TrainVideoPlayActivity.class, play).setup();
        // 90 seconds watched; the server later stores 90 / 3600 = 0.025 hours.
        player.get().watchedSeconds = 90;
        // The back key saves the current course, c1, and its name under training t1.
        player.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("c1", TrainProgressHelper.getCourseId(detail, "t1"));
        assertEquals("党的历史", TrainProgressHelper.getCourseName(detail, "t1"));
        // Destroying the player sends the duration, which adds the table's second row, read at
        // index 1.
        player.destroy();
        Waits.until(() -> server.requests().contains("/djgl/phone/updateDuration.do"));
        Waits.until(() -> server.table("studyTimes").size() == 2);
        assertEquals(0.025, server.table("studyTimes").get(1).getAsJsonObject().get("hours").getAsDouble(), 0.001);
    }

    @Test
    public void aManagerReachesEachOrganisationsDurationsOfTheTraining() {
        // A study row for another member in training t1, so the durations list has a recorded
        // time.
        com.google.gson.JsonObject studied = new com.google.gson.JsonObject();
        studied.addProperty("userId", "u2");
        studied.addProperty("tid", "t1");
        studied.addProperty("hours", 2.0);
        server.table("studyTimes").add(studied);
        logIn("wangwu", "111111");
        MyTrainActivity mine = Robolectric.buildActivity(MyTrainActivity.class).setup().get();
        PagedListFragment<?> going = (PagedListFragment<?>) mine.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> going.adapter.getCount() == 2);
        going.listView.getRefreshableView().performItemClick(null, 1, 1);
        OnlineTrainDetailActivity detail = next(mine, OnlineTrainDetailActivity.class);
        // Fires the search item by id from the manager's toolbar menu.
        toolbarMenu(detail).performIdentifierAction(R.id.action_search, 0);
        OrgListActivity orgs = next(detail, OrgListActivity.class);
        Waits.until(() -> orgs.adapter.getCount() == 2);
        orgs.listView.getRefreshableView().performItemClick(null, 1, 1);
        TrainDurationActivity durations = next(orgs, TrainDurationActivity.class);
        // The durations screen asks for the first page of 30 rows for the chosen training and
        // organisation.
        assertTrue(server.requests().contains("/djgl/phone/m_trainUserDuration.do?page=0&limit=30&tid=t1&orgId=o1"));
        Waits.until(() -> durations.adapter.getCount() == 2);
        TextView first = (TextView) durations.adapter.getView(0, null, durations.listView.getRefreshableView()).findViewById(R.id.detail);
        TextView second = (TextView) durations.adapter.getView(1, null, durations.listView.getRefreshableView()).findViewById(R.id.detail);
        assertEquals(durations.getString(R.string.label_un_standard), first.getText().toString());
        assertEquals(durations.getString(R.string.label_standard), second.getText().toString());
        // The two rows differ both in label and in text color.
        assertTrue(first.getCurrentTextColor() != second.getCurrentTextColor());
    }

    /**
     * Idles the main looper first so posted work, such as building the toolbar menu, has run
     * before the menu is read.
     */
    private static android.view.Menu toolbarMenu(OnlineTrainDetailActivity detail) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((android.support.v7.widget.Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
    }
}
