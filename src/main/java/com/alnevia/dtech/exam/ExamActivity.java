/*
 * Runs one exam screen. onCreate reads the ExamBean and the mock flag from the intent, records a
 * first begin time for a real exam, registers on the event bus and fetches the questions;
 * QuestionCallback and the other listener classes work on the shared fields. current indexes
 * questions, and every move redraws through updateViews. updateCountdown works out the time left
 * and calls submit at zero. submit builds one JSON object of all stored answers and posts it once,
 * guarded by submitted. onDestroy cancels the timer and leaves the bus.
 */
package com.alnevia.dtech.exam;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.BusHelper;
import com.alnevia.common.util.DateUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Takes an exam, or a mock exam: one question at a time, answers kept in ExamAnswerStore, the
 * answer card, a countdown for a time-limited exam, and the submit. A mock exam can show each
 * question's right answer and submits nothing.
 */
public class ExamActivity extends BaseActivity {
    static final String QUESTIONS_URL = "http://203.0.113.10:8080/djgl/phone/testQuestionList.do";
    static final String SUBMIT_URL = "http://203.0.113.10:8080/djgl/phone/submitTestPaper.do";

    @Bind(R.id.overTime)
    TextView mOverTime;
    @Bind(R.id.viewflow)
    FrameLayout mQuestionView;
    @Bind(R.id.answer)
    TextView mAnswer;
    @Bind(R.id.pre)
    View mPre;
    @Bind(R.id.next)
    View mNext;
    @Bind(R.id.check_answer)
    View mCheckAnswer;
    @Bind(R.id.submit)
    View mSubmit;

    Handler handler = new ExamHandler(this);
    WaitDialog progressDialog;
    QuestionBean.HttpQuestionBean questionResponse;
    List<QuestionBean> questions = new ArrayList<>();
    QuestionAdapter adapter;
    ExamBean exam;
    /**
     * True for a mock exam, where answers can be checked and nothing is submitted.
     */
    boolean simulate;
    /**
     * Set before the submit request goes out, so later countdown ticks or taps never send a second
     * one.
     */
    boolean submitted;
    Timer timer;
    /**
     * Index into questions of the question on screen.
     */
    int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ButterKnife.bind(this);
        exam = AppUtils.getExtra("key_exam_bean", ExamBean.class, getIntent());
        // A missing flag reads as false, so the exam is then treated as a real one.
        simulate = Boolean.TRUE.equals(AppUtils.getExtra("key_is_simulate", Boolean.class, getIntent()));
        setTitleText(exam.getAname());
        adapter = new QuestionAdapter(this);
        adapter.setExam(exam);
        progressDialog = WaitDialog.create(this);
        // The begin time is stored only once per exam id, so reopening a real exam keeps counting
        // from the first opening.
        if (!simulate && ExamAnswerStore.getBeginTime(this, exam.getAid()) == 0) {
            ExamAnswerStore.recordBeginTime(this, exam.getAid());
        }
        // Registered before the fetch so a JumpToQuestionEvent from the answer card reaches
        // onJumpToQuestion.
        BusHelper.getInstance().register(this);
        progressDialog.show();
        // isSimulate is sent as 1 for a mock exam and 0 otherwise.
        HttpUrl url = HttpUrl.parse(QUESTIONS_URL).newBuilder().addQueryParameter("aid", exam.getAid())
                .addQueryParameter("isSimulate", simulate ? "1" : "0").build();
        HttpClient.enqueue(new Request.Builder().url(url).get().build(),
                new QuestionCallback(this, QuestionBean.HttpQuestionBean.class));
    }

    /** Shows the current question and the buttons that apply to it. */
    void updateViews() {
        // Cleared first so an empty list leaves an empty area rather than the old question.
        mQuestionView.removeAllViews();
        if (questions.isEmpty()) {
            return;
        }
        mQuestionView.addView(adapter.getView(current, null, mQuestionView));
        // A revealed answer is hidden again on every move.
        mAnswer.setVisibility(View.GONE);
        mPre.setEnabled(current > 0);
        mNext.setEnabled(current < questions.size() - 1);
        mCheckAnswer.setVisibility(simulate ? View.VISIBLE : View.GONE);
        // With 5 questions at index 4, previous is enabled and next is disabled; submit shows only
        // in a real exam.
        mSubmit.setVisibility(!simulate && current == questions.size() - 1 ? View.VISIBLE : View.GONE);
    }

    void pre() {
        if (current > 0) {
            current--;
            updateViews();
        }
    }

    void next() {
        if (current < questions.size() - 1) {
            current++;
            updateViews();
        }
    }

    /** In a mock exam, shows the right answer of the current question. */
    void checkAnswer() {
        if (questions.isEmpty()) {
            return;
        }
        mAnswer.setText(getString(R.string.label_right_answer, questions.get(current).getAnswer()));
        mAnswer.setVisibility(View.VISIBLE);
    }

    /** Opens the answer card. */
    void showExams() {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes one, which also needs
        // QuestionBean to be Parcelable.
        bundle.putParcelableArrayList("beans", new ArrayList<>(questions));
        bundle.putString("examId", exam.getAid());
        AppUtils.startActivity(this, ExamListGridActivity.class, bundle);
    }

    @Subscribe
    public void onJumpToQuestion(JumpToQuestionEvent event) {
        // The event's index is used as it is and the screen is redrawn.
        current = event.getValue();
        updateViews();
    }

    /** Minutes left of a time-limited exam; at zero the answers are submitted. */
    void updateCountdown() {
        // The limit is in minutes: a limit of 30 adds 1,800,000 ms to the locally stored begin
        // time.
        long end = ExamAnswerStore.getBeginTime(this, exam.getAid()) + exam.getTlimit() * 60000L;
        // A server start time, when given, replaces the local begin time.
        if (!TextUtils.isEmpty(exam.getAnswerStartTime())) {
            Date serverStart = DateUtils.parse(exam.getAnswerStartTime(), DateUtils.DATE_TIME_FORMAT);
            end = serverStart.getTime() + exam.getTlimit() * 60000L;
        }
        // Clamped before dividing, so a passed deadline shows 0; 95,000 ms left gives 95 s, shown
        // as 1 minute and 35 seconds.
        long left = Math.max(0, end - System.currentTimeMillis()) / 1000;
        mOverTime.setText(getString(R.string.label_time_left, left / 60, left % 60));
        // Only the first tick that reaches zero submits.
        if (left == 0 && !submitted) {
            submit();
        }
    }

    /** Sends every stored answer: the whole answer of a choice, or the blanks of an input question. */
    void submit() {
        // A mock exam never submits, and any call after the first returns here.
        if (simulate || submitted) {
            return;
        }
        submitted = true;
        if (timer != null) {
            timer.cancel();
        }
        JsonObject answers = new JsonObject();
        for (QuestionBean question : questions) {
            if (question.getType() == QuestionBean.QuestionType.INPUT) {
                JsonArray blanks = new JsonArray();
                // An input question sends getNumber blanks, stored under keys 0, 1 and so on; two
                // blanks with only the first filled as x send ["x", ""].
                for (int i = 0; i < question.getNumber(); i++) {
                    String blank = ExamAnswerStore.getOption(this, exam.getAid(), question.getId(), "" + i);
                    blanks.add(blank == null ? "" : blank);
                }
                answers.add(question.getId(), blanks);
            } else {
                // Every other question sends its single stored answer as a string property.
                answers.addProperty(question.getId(), ExamAnswerStore.getAnswer(this, exam.getAid(), question.getId()));
            }
        }
        progressDialog.show();
        // The JSON goes as the text of one form field, answers, beside aid.
        HttpClient.enqueue(new Request.Builder().url(SUBMIT_URL).post(new FormEncodingBuilder()
                        .add("aid", exam.getAid()).add("answers", answers.toString()).build()).build(),
                new SubmitCallback(this, HttpBaseBean.class));
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens a confirm dialog whose cancel button only closes
        // it.
        new AlertDialog.Builder(this)
                .setMessage(R.string.label_exit_exam)
                .setPositiveButton(R.string.app_ok, new ExitDialogListener(this))
                .setNegativeButton(R.string.app_cancel, null)
                .show();
    }

    void onExitConfirmed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Unregistered here to match the register in onCreate.
        BusHelper.getInstance().unregister(this);
        super.onDestroy();
    }
}
