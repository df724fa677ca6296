/*
 * Paged list of exams fetched from a fixed address, with ExamListTypeToken describing the
 * response. Each row shows the name, the organisation and a status line, plus a function area
 * holding simulate and exam buttons. bindItem sets the status text and whether that area shows,
 * based on overTime, end time, score, isLimit and the time limit measured against the current
 * clock. Tapping a row opens ExamDetailActivity unless the exam has ended or was submitted.
 * Managers also get a search menu entry that opens ExamSearchListActivity.
 */
package com.alnevia.dtech.exam;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.DateUtils;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.Calendar;
import java.util.Date;

/**
 * 展示在线考试
 *
 */
public class ExamListActivity extends PagedListActivity<ExamBean> {

    @Override
    protected TypeToken getResponseType() {
        return new ExamListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder params) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/testPaperList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void onItemClicked(int position, ExamBean examBean) {
        // 如果考试结束的
        String endTime = examBean.getEndTime();
        Date endDate = DateUtils.parse(endTime, DateUtils.DATE_TIME_FORMAT);
        // The end-time check comes before the submit check, so an ended exam always shows the
        // finished toast.
        if (System.currentTimeMillis() >= endDate.getTime()){
            ToastUtils.show(this, R.string.label_exam_has_finished);
            return;
        }
        // 如果是已经完成考试的，直接弹框
        if (examBean.getIsSubmit() == 1){
            ToastUtils.show(this,"您已经完成考试");
            return;
        }
        // 进入试卷
        Bundle bundle = new Bundle();
        // Same key that ExamDetailActivity reads the bean from.
        bundle.putSerializable("key_exam_bean", examBean);
        AppUtils.startActivity(this,ExamDetailActivity.class,bundle);
    }

    @Override
    protected void bindItem(ViewHolder holder, ExamBean item) {
        holder.setText(R.id.exam_name,item.getAname());
        holder.setText(R.id.exam_org,getString(R.string.label_exam_org,item.getOname()));
        View operLy = holder.getView(R.id.function_ly);
        // Listeners are created on every bind so each one captures the item currently shown in a
        // possibly reused row.
        holder.getView(R.id.simulate).setOnClickListener(new SimulateExamClickListener(this,item));
        holder.getView(R.id.exam).setOnClickListener(new ExamItemClickListener(this,holder,item));
        // An empty overTime skips every other check: the row shows "startTime-endTime" and the
        // buttons stay visible.
        if (TextUtils.isEmpty(item.getOverTime())){
            holder.setText(R.id.exam_limit,item.getStartTime()+"-"+item.getEndTime());
            operLy.setVisibility(View.VISIBLE);
            return;
        }

        // 考试结束时间
        String endTime = item.getEndTime();
        Date endDate = DateUtils.parse(endTime, DateUtils.DATE_TIME_FORMAT);
        // Once the end time is reached the buttons are hidden, and the status line depends only on
        // whether a positive score exists.
        if (System.currentTimeMillis() >= endDate.getTime()){
            operLy.setVisibility(View.GONE);
            // 考试已结束的，如果已经有得分，显示得分
            int score = item.getScore(); //返回的分数
            if (score > 0){
                holder.setText(R.id.exam_limit,getString(R.string.label_exam_has_finished_with_score,score));
                return;
            }else{
                holder.setText(R.id.exam_limit,getString(R.string.label_exam_has_finished_with_no_score));
                return;
            }
        }
        // 如果考试已经结束的，不能用模拟了
        int score = item.getScore(); //返回的分数
        // Not yet ended but already scored: buttons are hidden and the score is shown.
        if (score > 0){
            operLy.setVisibility(View.GONE);
            holder.setText(R.id.exam_limit,getString(R.string.label_exam_has_finished_with_score,score));
            return;
        }
        // Untimed exams show only the end time and keep the buttons.
        if (item.getIsLimit()== 0){
            holder.setText(R.id.exam_limit,getString(R.string.label_exam_finished,item.getEndTime()));
            operLy.setVisibility(View.VISIBLE);
            return;
        }
        // 限时考试
        int tlimit = item.getTlimit();
        String answerStartTime = item.getAnswerStartTime();
        // A start of 14:00 with tlimit 90 gives a deadline of 15:30; from then on the row says the
        // user's exam is finished and hides the buttons.
        if (!TextUtils.isEmpty(answerStartTime)){
            Date startDate = DateUtils.parse(answerStartTime, DateUtils.DATE_TIME_FORMAT);
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(startDate);
            startCal.add(Calendar.MINUTE, tlimit);
            long timeEnd = startCal.getTime().getTime();
            if (System.currentTimeMillis() >= timeEnd){
                holder.setText(R.id.exam_limit,getString(R.string.label_your_exam_has_finished));
                operLy.setVisibility(View.GONE);
                return;
            }
        }
        // Not begun, or begun and still within its time limit.
        holder.setText(R.id.exam_limit,getString(R.string.label_exam_finished,item.getEndTime()));
        operLy.setVisibility(View.VISIBLE);

    }


    @Override
    protected int getItemLayout() {
        return R.layout.exam_list_item;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Marks the inherited list as refreshing before the intent is passed on to the base class.
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The search menu is inflated only when the logged-in user counts as a manager, so
        // action_search exists only for managers.
        if(UserRoles.isManager(UserVo.getLoginUserInfo(this)))
        {
            getMenuInflater().inflate(R.menu.menu_org_search, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // super is still called after starting the search screen, so base-class menu handling
            // also runs.
            case R.id.action_search:
                AppUtils.startActivity(this, ExamSearchListActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
