/*
 * Tests the work attendance screen, whose adapter puts a header with the clock and sign button at
 * position 0 and one history row per day after it. A member signs in from a position inside the
 * area, which adds a history row and turns the button to sign out. The member is then refused
 * sign-out from outside the area. Seeded history checks the time format and row recycling, and a
 * manager looks up an organisation's day. After each test the controller is destroyed and the
 * location property cleared.
 */
package com.alnevia.dtech.signin;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends ServerTestBase {
    /**
     * Kept so close can destroy the activity even when a test fails.
     */
    private ActivityController<PersonalAttendanceActivity> controller;

    @After
    public void close() {
        System.clearProperty("dtech.location");
        if (controller != null) {
            controller.destroy();
        }
    }

    private PersonalAttendanceActivity open() {
        controller = Robolectric.buildActivity(PersonalAttendanceActivity.class).setup();
        return controller.get();
    }

    private static View header(PersonalAttendanceActivity activity) {
        // Builds the header anew from the adapter's current state, with no parent and no view to
        // reuse.
        return activity.adapter.getView(0, null, null);
    }

    private static void sign(PersonalAttendanceActivity activity) {
        header(activity).findViewById(R.id.imageview_sign).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingInAndOutAtWorkFillsTheHistory() {
        logIn("zhangsan", "123456");
        PersonalAttendanceActivity activity = open();
        // Idles once so the screen's startup work runs before the wait starts polling.
        shadowOf(Looper.getMainLooper()).idle();
        // Signing is tried only after the header's button has been enabled.
        Waits.until(() -> header(activity).findViewById(R.id.imageview_sign).isEnabled());
        assertEquals(1, activity.adapter.getCount());
        // The header on screen ticks its clock.
        View shown = activity.mListview.getRefreshableView().getChildAt(1);
        Waits.until(() -> ((TextView) shown.findViewById(R.id.textview_time)).getText().length() > 0);

        // A position inside the work area.
        System.setProperty("dtech.location", "42.8913,129.4996");
        sign(activity);
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        Waits.until(() -> activity.adapter.getCount() == 2);
        assertEquals(activity.getString(R.string.sign_out),
                ((TextView) header(activity).findViewById(R.id.sign_text)).getText().toString());

        // The second press waits for a new fix: one outside the area is refused.
        System.setProperty("dtech.location", "42.99,129.7");
        sign(activity);
        Waits.until(() -> "不在考勤范围内".equals(ShadowToast.getTextOfLatestToast()));
        // The refused sign-out leaves the server's sign-out field empty.
        assertTrue(server.find("workSigns", "userId", "u1").get("signOut").getAsString().isEmpty());
    }

    @Test
    public void theHistoryShowsSignTimesOnTheTwentyFourHourClock() {
        // Seeds one day with both times and one day with none. With the header, that makes three
        // adapter items.
        com.google.gson.JsonObject day = new com.google.gson.JsonObject();
        day.addProperty("userId", "u1");
        day.addProperty("signIn", "2026-12-01 08:20:05");
        day.addProperty("signOut", "2026-12-01 23:50:17");
        server.table("workSigns").add(day);
        com.google.gson.JsonObject absent = new com.google.gson.JsonObject();
        absent.addProperty("userId", "u1");
        absent.addProperty("signIn", "");
        absent.addProperty("signOut", "");
        server.table("workSigns").add(absent);
        logIn("zhangsan", "123456");
        PersonalAttendanceActivity activity = open();
        Waits.until(() -> activity.adapter.getCount() == 3);
        View row = activity.adapter.getView(1, null, null);
        assertEquals("08:20:05", ((TextView) row.findViewById(R.id.sign_in_time)).getText().toString());
        // 23:50:17 would read 11:50:17 on a twelve-hour clock, so this checks the hour pattern.
        assertEquals("23:50:17", ((TextView) row.findViewById(R.id.sign_out_time)).getText().toString());
        // A day without signs, shown in that recycled row, shows no times and no date.
        activity.adapter.getView(2, row, null);
        assertEquals("", ((TextView) row.findViewById(R.id.sign_in_time)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.sign_out_time)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.sign_limit)).getText().toString());
    }

    @Test
    public void managersSeeAnOrganisationsDay() {
        logIn("wangwu", "111111");
        PersonalAttendanceActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        AreaAndOrgListActivity orgs = next(activity, AreaAndOrgListActivity.class);
        Waits.until(() -> orgs.adapter.getCount() == 2);
        // The list item shows the area name and the organisation name joined.
        assertEquals("延吉市第一党支部", ((com.alnevia.dtech.signin.AreaAndOrgBean) orgs.adapter.getItem(0)).getAreaname()
                + ((com.alnevia.dtech.signin.AreaAndOrgBean) orgs.adapter.getItem(0)).getOrgname());
        orgs.listView.getRefreshableView().performItemClick(null, 1, 1);
        SignInfoListActivity day = next(orgs, SignInfoListActivity.class);
        Waits.until(() -> day.adapter.getCount() == 2);
        TextView status = (TextView) day.adapter.getView(0, null, day.listView.getRefreshableView()).findViewById(R.id.detail);
        assertEquals("旷工", status.getText().toString());
        // The request for the day carries the date shown on the screen as sDate.
        assertTrue(server.requests().get(server.requests().size() - 1).contains("sDate=" + ((TextView) day.findViewById(R.id.date)).getText()));
    }
}
