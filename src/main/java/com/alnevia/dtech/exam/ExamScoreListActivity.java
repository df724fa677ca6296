/*
 * Paged list of one department's scores for one exam, opened with "examId" and "orgId" extras.
 * Each request sends both ids. Each row shows the user name and the score with a "分" suffix,
 * colored by whether the score reaches 60.
 */
package com.alnevia.dtech.exam;

import android.content.Intent;
import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 考试成绩列表
 */
public class ExamScoreListActivity extends PagedListActivity<ScoreBean> {
    private String orgId;
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        examId = AppUtils.getExtra("examId", String.class, getIntent());
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());

    }

    @Override
    protected TypeToken getResponseType() {
        return new ScoreListTypeToken(this);
    }



    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        // The server takes the exam id under the name "aId" here, not "examId" as on the
        // department list.
        builder.addQueryParameter("aId", examId);
        builder.addQueryParameter("orgId", orgId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_orgExamScore.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void onItemClicked(int position, ScoreBean item) {

    }

    @Override
    protected void bindItem(ViewHolder viewHolder, ScoreBean item) {
        viewHolder.setText(R.id.title, item.getUserName());
        int score = item.getScore();
        viewHolder.setText(R.id.score,score+"分");
        // Scores of 60 and up show green and lower ones light yellow: a score of 60 is green, 59
        // is light yellow.
        if (score >=60){
            viewHolder.setTextColor(R.id.score,getResources().getColor(R.color.green));
        }else {
            viewHolder.setTextColor(R.id.score,getResources().getColor(R.color.light_yellow_color));
        }

    }

    @Override
    protected int getItemLayout() {
        return R.layout.score_item_arrow;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Turns on the list's refreshing indicator before the base class handles the new intent.
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }
}
