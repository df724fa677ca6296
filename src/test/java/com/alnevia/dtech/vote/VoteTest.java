/*
 * Runs the voting flow against the fake server from ServerTestBase. The options helper reads a
 * vote record from the server's votes table and overwrites its period, so the caller picks running
 * or past. It then opens the description screen, presses start and waits for the option list. The
 * row helper renders one option row through the adapter for the tests to click or inspect. The
 * running-vote test covers the choice limit, phone checks, the tally and a repeat ballot. The
 * past-vote test covers the read-only list.
 */
package com.alnevia.dtech.vote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From a vote's description to its options, the ballot and the counts. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest extends ServerTestBase {

    /** The vote's description screen, as the vote list opens it, then its start button. */
    private MultiSelectItemActivity options(String voteId, String period) {
        // The period is set after parsing, so the screen's mode comes from the caller and not from
        // the stored record.
        VoteBean vote = new Gson().fromJson(server.find("votes", "id", voteId), VoteBean.class);
        vote.setPeriod(period);
        Bundle bundle = new Bundle();
        // The description screen expects the vote as a Serializable under "VoteBean" inside the
        // "bundle" extra.
        bundle.putSerializable("VoteBean", vote);
        VoteExplainActivity explain = Robolectric.buildActivity(VoteExplainActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        explain.mVoteStart.performClick();
        MultiSelectItemActivity activity = next(explain, MultiSelectItemActivity.class);
        // The options arrive asynchronously, so the test waits for at least one row before
        // returning.
        Waits.until(() -> activity.adapter.getCount() > 0);
        return activity;
    }

    private static View row(MultiSelectItemActivity activity, int position) {
        // With a null convertView this inflates a fresh row on every call, separate from the one
        // on screen. The test therefore depends on the adapter keeping ticks in its own state
        // rather than in the row.
        return activity.adapter.getView(position, null, activity.mListView);
    }

    @Test
    public void aRunningVoteTakesOneBallotWithinItsLimit() {
        MultiSelectItemActivity activity = options("v1", "PRESENT");
        assertEquals(3, activity.adapter.getCount());
        // Ticks all three options of v1, one more than its limit of two.
        for (int i = 0; i < 3; i++) {
            row(activity, i).findViewById(R.id.mycheckbox).performClick();
        }
        activity.mSelectOk.performClick();
        assertEquals("最多只能选择2项", ShadowToast.getTextOfLatestToast());
        // When the choice is refused, no ballot screen is started.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        // Flushes work queued by the refused submit before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        // Unticks the third option, leaving i1 and i2: two choices, within the limit.
        row(activity, 2).findViewById(R.id.mycheckbox).performClick();
        activity.mSelectOk.performClick();
        VoteReportActivity report = next(activity, VoteReportActivity.class);
        report.mUserName.setText("张三");
        // A five-digit number must fail the phone check.
        report.mUserPhone.setText("12345");
        report.findViewById(R.id.vote_report).performClick();
        assertEquals(activity.getString(R.string.user_phone_err), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts means the next assertion can only pass on a new toast, not on the
        // one just shown.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        // This value also has eleven characters, but one is a comma, so the check refuses it on
        // content as well as length.
        report.mUserPhone.setText("1,812345678");
        report.findViewById(R.id.vote_report).performClick();
        assertEquals(activity.getString(R.string.user_phone_err), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        report.mUserPhone.setText("17812345678");
        report.findViewById(R.id.vote_report).performClick();
        // Submission is asynchronous; the screen finishes only once the server has accepted the
        // ballot.
        Waits.until(report::isFinishing);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // Only the ticked options i1 and i2 were counted; the unticked i3 stays at 0.
        assertEquals(4, server.find("voteItems", "id", "i1").get("votes").getAsInt());
        assertEquals(2, server.find("voteItems", "id", "i2").get("votes").getAsInt());
        assertEquals(0, server.find("voteItems", "id", "i3").get("votes").getAsInt());
        JsonObject ballot = server.find("ballots", "activityId", "v1");
        // The stored ballot keeps the phone entered, and its userId is reused below as the device
        // id.
        assertEquals("17812345678", ballot.get("phone").getAsString());

        // The same voter is refused a second ballot, and the screen stays open.
        VoteReportActivity again = Robolectric.buildActivity(VoteReportActivity.class, new Intent()
                .putExtra("szImei", ballot.get("userId").getAsString()).putExtra("activityId", "v1")
                .putExtra("val", "i3,")).setup().get();
        // The repeat ballot is built directly, with the first ballot's userId as szImei and a val
        // of option ids each followed by a comma. It uses a different phone number, so the refusal
        // has to come from the voter id, not the phone.
        again.mUserName.setText("张三");
        again.mUserPhone.setText("13812345678");
        again.findViewById(R.id.vote_report).performClick();
        // The refusal comes back from the server asynchronously, so the test waits on the toast
        // text.
        Waits.until(() -> "您已投过票".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void aPastVoteShowsItsCountsWithoutTicksAndAnOptionOpensItsDescription() {
        MultiSelectItemActivity activity = options("v4", "PAST");
        // A past vote hides the submit button.
        assertEquals(View.GONE, activity.mSelectOk.getVisibility());
        View row = row(activity, 0);
        assertEquals(View.GONE, ((CheckBox) row.findViewById(R.id.mycheckbox)).getVisibility());
        // Each row shows the option's stored count, 12 for the first option of v4.
        assertEquals("12", ((TextView) row.findViewById(R.id.number)).getText().toString());

        // Tapping the title, not the hidden checkbox, opens that option's own description.
        row.findViewById(R.id.select_title).performClick();
        VoteExplainItemActivity item = next(activity, VoteExplainItemActivity.class);
        // The option description of a past vote offers no start button.
        assertEquals(View.GONE, item.mVoteStart.getVisibility());
    }
}
