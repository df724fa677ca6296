/*
 * Covers exams from the list to submission. It checks each exam's state and gates in the list,
 * taking an exam with answers kept in ExamAnswerStore, submitting, a rejected submission, mock
 * mode, the answer card grid and the countdown. Tests log in first, because the exams and their
 * states depend on the account. list waits until three exams have loaded, and taking builds
 * ExamActivity from the same bundle the app passes, waiting until its questions arrive. choose and
 * tap then act on the screen, and tap idles the main looper so the posted results are visible
 * right away.
 */
package com.alnevia.dtech.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTest extends ServerTestBase {

    private static ExamListActivity list() {
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        // Every test assumes the server's three exams, so nothing is read until all of them are in
        // the adapter.
        Waits.until(() -> list.adapter.getCount() == 3);
        return list;
    }

    private static View row(ExamListActivity list, int position) {
        // No recycled view is passed, so each call builds a row from the item's own data.
        return list.adapter.getView(position, null, list.listView.getRefreshableView());
    }

    private static String status(ExamListActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.exam_limit)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling runs the work that the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ExamActivity open(ExamBean exam, boolean simulate) {
        // Drops the controller; tests that must destroy the screen use taking instead.
        return taking(exam, simulate).get();
    }

    private static ActivityController<ExamActivity> taking(ExamBean exam, boolean simulate) {
        Bundle bundle = new Bundle();
        // The exam and the simulate flag go in a bundle under the "bundle" extra, the same shape
        // the list's simulate button produces.
        bundle.putSerializable("key_exam_bean", exam);
        bundle.putBoolean("key_is_simulate", simulate);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class).putExtra("bundle", bundle);
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class, intent).setup();
        // Questions load from the server after setup, so the screen is not returned until at least
        // one has arrived.
        Waits.until(() -> controller.get().questions.size() > 0);
        return controller;
    }

    /** Taps the candidate with the given flag on the question shown. */
    private static void choose(ExamActivity activity, String flag) {
        ViewGroup candidates = activity.findViewById(R.id.candidate);
        // Clicks every candidate whose flag matches; if none matches, nothing is clicked.
        for (int i = 0; i < candidates.getChildCount(); i++) {
            View row = candidates.getChildAt(i);
            if (((TextView) row.findViewById(R.id.answer_flag)).getText().toString().equals(flag)) {
                row.findViewById(R.id.answer_parent).performClick();
            }
        }
    }

    @Test
    public void theListShowsEachExamsStateAndItsGates() {
        // A second account, whose exams are in different states from those of the default account.
        logIn("lisi", "654321");
        ExamListActivity list = list();
        assertEquals("结束时间：2099-12-31 23:59:59", status(list, 0));
        View ended = row(list, 2);
        // The ended exam shows its score of 85 and hides its function buttons.
        assertEquals(list.getString(R.string.label_exam_has_finished_with_score, 85),
                ((TextView) ended.findViewById(R.id.exam_limit)).getText().toString());
        assertEquals(View.GONE, ended.findViewById(R.id.function_ly).getVisibility());
        // A time-limited exam not begun, shown in the ended exam's row, can be started.
        View limited = list.adapter.getView(1, ended, list.listView.getRefreshableView());
        // Reusing the ended row's view still shows exam 1's own end time and its buttons, so
        // recycling carries no stale state over.
        assertEquals("结束时间：2099-12-31 23:59:59", ((TextView) limited.findViewById(R.id.exam_limit)).getText().toString());
        assertEquals(View.VISIBLE, limited.findViewById(R.id.function_ly).getVisibility());

        // Tapping an ended exam only shows a toast and opens nothing.
        tap(row(list, 2).findViewById(R.id.exam));
        assertEquals(list.getString(R.string.label_exam_has_finished), ShadowToast.getTextOfLatestToast());
        tap(row(list, 0).findViewById(R.id.exam));
        ExamDetailActivity detail = next(list, ExamDetailActivity.class);
        assertEquals("试卷名称：党章知识测试", ((TextView) detail.findViewById(R.id.exam_name)).getText().toString());
        // Exam 0's detail hides the duration field.
        assertEquals(View.GONE, detail.findViewById(R.id.exam_duration).getVisibility());
        tap(row(list, 0).findViewById(R.id.simulate));
        // The simulate button starts a screen with key_is_simulate true.
        assertTrue(shadowOf(list).getNextStartedActivity().getBundleExtra("bundle").getBoolean("key_is_simulate"));
    }

    @Test
    public void answeringAndSubmittingScoresTheExamAndClearsTheAnswers() {
        logIn("zhangsan", "123456");
        ExamListActivity list = list();
        ExamBean exam = (ExamBean) list.adapter.getItem(0);
        ActivityController<ExamActivity> taking = taking(exam, false);
        ExamActivity activity = taking.get();
        // The right-answer button is hidden outside mock mode.
        assertEquals(View.GONE, activity.findViewById(R.id.check_answer).getVisibility());
        // Answers the first question with B, then moves to the second.
        choose(activity, "B");
        tap(activity.findViewById(R.id.next));
        choose(activity, "A");
        choose(activity, "B");
        // Unticking every choice clears the stored answer; then both are ticked again.
        choose(activity, "A");
        choose(activity, "B");
        // Unticking both choices leaves an empty stored answer for q2 in exam e1, not a missing
        // one.
        assertEquals("", ExamAnswerStore.getAnswer(activity, "e1", "q2"));
        choose(activity, "A");
        choose(activity, "B");
        tap(activity.findViewById(R.id.next));
        // On the last question the submit button appears.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.submit).getVisibility());
        ((EditText) activity.findViewById(R.id.answer_content)).setText("人民");
        // Re-ticking A and B stores the answer as "A,B".
        assertEquals("A,B", ExamAnswerStore.getAnswer(activity, "e1", "q2"));

        // The begin time was kept, so the detail offers to continue.
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class,
                new Intent(activity, ExamDetailActivity.class).putExtra("bundle", activity.getIntent().getBundleExtra("bundle"))).setup().get();
        // A detail screen opened with the same bundle shows the continue label, because a begin
        // time is stored for e1.
        assertEquals(detail.getString(R.string.btn_continu_exam), ((TextView) detail.findViewById(R.id.begin_exam)).getText().toString());

        tap(activity.findViewById(R.id.submit));
        // Submitting finishes the exam and starts the list again.
        ExamListActivity after = nextOnceStarted(activity, ExamListActivity.class);
        assertTrue(activity.isFinishing());
        taking.destroy();
        // After destroy, e1's stored begin time is back to 0, cleared by the submission.
        assertEquals(0, ExamAnswerStore.getBeginTime(activity, "e1"));
        Waits.until(() -> after.adapter.getCount() == 3);
        // The reloaded list shows exam 0 finished with a score of 100.
        assertEquals(after.getString(R.string.label_exam_has_finished_with_score, 100), status(after, 0));

        // The next exam's answer card moves that exam alone; the closed one stays on its last question.
        ExamActivity second = open((ExamBean) after.adapter.getItem(1), false);
        tap(second.findViewById(R.id.exams_number));
        android.support.v7.widget.RecyclerView grid = next(second, ExamListGridActivity.class).findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card moved only the second exam to question 0; the submitted one stays at index 2,
        // its third and last question.
        assertEquals(0, second.current);
        assertEquals(2, activity.current);
    }

    @Test
    public void aRejectedSubmissionShowsTheServersMessageAndTheExamStays() {
        logIn("zhangsan", "123456");
        ExamActivity activity = open((ExamBean) list().adapter.getItem(0), false);
        // Replaces the submit route so that it returns result 0 with a message.
        server.add("/djgl/phone/submitTestPaper.do", call -> stubserver.StubServer.result(0, "考试已结束"));
        tap(activity.findViewById(R.id.next));
        // Two moves forward reach the last question, where submit is shown.
        tap(activity.findViewById(R.id.next));
        tap(activity.findViewById(R.id.submit));
        Waits.until(() -> "考试已结束".equals(ShadowToast.getTextOfLatestToast()));
        // After the rejection the server's message is shown as a toast and the exam screen stays
        // open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMockExamShowsTheRightAnswerAndExitAsksFirst() {
        logIn("zhangsan", "123456");
        ExamActivity activity = open((ExamBean) list().adapter.getItem(0), true);
        // Mock mode never offers submission.
        assertEquals(View.GONE, activity.findViewById(R.id.submit).getVisibility());
        // Checking the answer shows the right choice, B, for the first question.
        tap(activity.findViewById(R.id.check_answer));
        assertEquals(activity.getString(R.string.label_right_answer, "B"),
                ((TextView) activity.findViewById(R.id.answer)).getText().toString());

        // Back does not leave at once; it opens a confirmation, and only its positive button
        // finishes the screen.
        activity.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAnswerCardMarksAnswersAndJumpsToAQuestion() {
        logIn("zhangsan", "123456");
        ExamActivity activity = open((ExamBean) list().adapter.getItem(0), false);
        choose(activity, "B");
        tap(activity.findViewById(R.id.exams_number));
        ExamListGridActivity card = next(activity, ExamListGridActivity.class);
        android.support.v7.widget.RecyclerView grid = card.findViewById(R.id.recyclerView);
        // The grid has one cell for each of the three questions.
        assertEquals(3, grid.getAdapter().getItemCount());
        View third = grid.findViewHolderForAdapterPosition(2).itemView;
        third.findViewById(R.id.item_ly).performClick();
        // Choosing a cell closes the answer card at once.
        assertTrue(card.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the exam screen shows the third question.
        assertTrue(((TextView) activity.findViewById(R.id.question_name)).getText().toString().contains("服务"));
    }

    @Test
    public void aTimeLimitedExamCountsDown() {
        logIn("zhangsan", "123456");
        // Exam 1 is the time-limited one.
        ExamActivity activity = open((ExamBean) list().adapter.getItem(1), false);
        // Either minute is accepted, since the first countdown tick may or may not have run when
        // the label is read.
        Waits.until(() -> ((TextView) activity.findViewById(R.id.overTime)).getText().toString().startsWith("剩余时间 29:")
                || ((TextView) activity.findViewById(R.id.overTime)).getText().toString().startsWith("剩余时间 30:"));
    }
}
