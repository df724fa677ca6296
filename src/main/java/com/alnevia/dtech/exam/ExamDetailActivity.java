/*
 * Shows one exam's details from the "key_exam_bean" extra and decides whether the begin button
 * appears. onCreate binds the views and reads the ExamBean. fillExamInfo writes labelled text rows
 * and then calls updateBeginButton, which hides the button when the exam has ended, already has a
 * score, or its timed window since the answer start time has run out. startExam passes the same
 * bean to ExamActivity with key_is_simulate set to false.
 */
package com.alnevia.dtech.exam;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.DateUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 考试试卷主界面
 *
 */
public class ExamDetailActivity extends BaseActivity {

    @Bind(R.id.exam_name)
    TextView mExamName;
    @Bind(R.id.org_name)
    TextView mOrgName;
    @Bind(R.id.exam_start_date)
    TextView mExamStartDate;
    @Bind(R.id.exam_end_date)
    TextView mExamEndDate;
    @Bind(R.id.exam_duration)
    TextView mExamDuration;
    @Bind(R.id.exam_des)
    TextView mExamDes;
    @Bind(R.id.begin_exam)
    Button mBeginExam;

    /**
     * Must be non-null after onCreate; fillExamInfo and updateBeginButton dereference it without a
     * check.
     */
    private ExamBean exam;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_detail);
        ButterKnife.bind(this);
        exam = AppUtils.getExtra("key_exam_bean", ExamBean.class, getIntent());
        fillExamInfo();
    }

    private void fillExamInfo() {
        mExamName.setText(AppUtils.formatLabel(this,"试卷名称",exam.getAname()));
        mOrgName.setText(AppUtils.formatLabel(this,"组织单位",exam.getOname()));
        mExamStartDate.setText(AppUtils.formatLabel(this,"开始时间",exam.getStartTime()));
        mExamEndDate.setText(AppUtils.formatLabel(this,"结束时间",exam.getEndTime()));
        mExamDes.setText(AppUtils.formatLabel(this,"试卷描述",exam.getDes()));
        // Only an isLimit of 1 shows the duration row with tlimit; any other value hides that row.
        if (exam.getIsLimit()==1){
            mExamDuration.setText(AppUtils.formatLabel(this,"考试时长",""+exam.getTlimit()));
        }else{
            mExamDuration.setVisibility(View.GONE);
        }
       // A stored begin time above 0 switches the label to continue; updateBeginButton may still
       // hide the button afterwards.
       long start = ExamAnswerStore.getBeginTime(this,exam.getAid());
        if (start>0){
            mBeginExam.setText(R.string.btn_continu_exam);
        }
        updateBeginButton();
    }

    /**
     * 开始考试
     */
    @OnClick(R.id.begin_exam)
    public void startExam(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_exam_bean", exam);
        bundle.putBoolean("key_is_simulate", false);
        AppUtils.startActivity(this, ExamActivity.class, bundle);
    }

    private void updateBeginButton(){
        // 如果考试结束的
        String endTime = exam.getEndTime();
        Date endDate = DateUtils.parse(endTime, DateUtils.DATE_TIME_FORMAT);
        // The end time is compared to the current clock in epoch milliseconds, and reaching it
        // exactly already counts as ended.
        if (System.currentTimeMillis() >= endDate.getTime()){
            mBeginExam.setVisibility(View.GONE);
            return;
        }
        // 已有得分的不能再考
        int score = exam.getScore(); //返回的分数
        // A score of 0 or below counts as no score yet.
        if (score > 0){
            mBeginExam.setVisibility(View.GONE);
            return;
        }
        int tlimit = exam.getTlimit();
        String answerStartTime = exam.getAnswerStartTime();
        // With no recorded answer start, the button shows whatever isLimit is.
        if (TextUtils.isEmpty(answerStartTime)){
            mBeginExam.setVisibility(View.VISIBLE);
        }else{
            // 答题开始时间加上考试时长后仍未到期才可继续
            Date startDate = DateUtils.parse(answerStartTime, DateUtils.DATE_TIME_FORMAT);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDate);
            // tlimit is added as minutes whether or not isLimit is 1: a start of 09:00 with tlimit
            // 60 keeps the button visible until 10:00.
            startCal.add(Calendar.MINUTE, tlimit);
            long timeEnd = startCal.getTime().getTime();
            if (System.currentTimeMillis() < timeEnd){
                mBeginExam.setVisibility(View.VISIBLE);
            } else {
                mBeginExam.setVisibility(View.GONE);
            }
        }
    }
}
