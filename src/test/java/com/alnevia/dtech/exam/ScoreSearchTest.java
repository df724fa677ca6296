/*
 * Walks a manager account through the exam score search against the test server: search from the
 * exam list's menu, then an exam, then a department, then its scores. Each screen is taken from
 * the one before it through next. Every list fills asynchronously, so each step waits for its row
 * count before it clicks. The final checks pin the score text and its colour for a low row and a
 * passing row.
 */
package com.alnevia.dtech.exam;

import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoreSearchTest extends ServerTestBase {

    @Test
    public void aManagerFindsAnExamThenADepartmentThenItsScores() {
        logIn("wangwu", "111111");
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        assertTrue(shadowOf(list).getOptionsMenu().findItem(R.id.action_search).isVisible());
        shadowOf(list).clickMenuItem(R.id.action_search);
        ExamSearchListActivity exams = next(list, ExamSearchListActivity.class);
        // Three exams must arrive first; position 3 is the row whose id, e3, the department query
        // is checked for below.
        Waits.until(() -> exams.adapter.getCount() == 3);
        exams.listView.getRefreshableView().performItemClick(null, 3, 3);

        ExamOrgListActivity orgs = next(exams, ExamOrgListActivity.class);
        Waits.until(() -> orgs.adapter.getCount() == 2);
        // The most recent request is the department query, so this proves the chosen exam's id was
        // passed on to it.
        assertTrue(server.requests().get(server.requests().size() - 1).contains("examId=e3"));
        orgs.listView.getRefreshableView().performItemClick(null, 1, 1);

        ExamScoreListActivity scores = next(orgs, ExamScoreListActivity.class);
        Waits.until(() -> scores.adapter.getCount() == 2);
        // Rows are built straight from the adapter into fresh views, so the checks do not depend
        // on what the list has laid out.
        TextView low = (TextView) scores.adapter.getView(0, null, scores.listView.getRefreshableView()).findViewById(R.id.score);
        TextView pass = (TextView) scores.adapter.getView(1, null, scores.listView.getRefreshableView()).findViewById(R.id.score);
        assertEquals("0分", low.getText().toString());
        assertEquals("85分", pass.getText().toString());
        assertEquals(scores.getResources().getColor(R.color.green), pass.getCurrentTextColor());
        assertEquals(scores.getResources().getColor(R.color.light_yellow_color), low.getCurrentTextColor());
    }
}
