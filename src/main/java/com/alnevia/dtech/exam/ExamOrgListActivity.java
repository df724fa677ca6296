/*
 * Paged list of the departments taking one exam, opened with an "examId" extra. The overrides
 * supply the response type, the single query parameter, the row layout and the row binding for the
 * paged list base. Each request carries the exam id, and each row shows the department name.
 * Tapping a department opens the score list for that exam and department.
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
 * 选择部门列表
 */
public class ExamOrgListActivity extends PagedListActivity<OrgBean> {
    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examId= AppUtils.getExtra("examId", String.class, getIntent());

    }

    @Override
    protected TypeToken getResponseType() {
        return new OrgListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("examId", examId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_examOrg.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void onItemClicked(int position, OrgBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        // The score list reads exactly these two keys with getExtra, so the names here must match.
        bundle.putString("orgId", item.getOrgid());
        AppUtils.startActivity(this,ExamScoreListActivity.class, bundle);


    }

    @Override
    protected void bindItem(ViewHolder viewHolder, OrgBean item) {
        viewHolder.setText(R.id.title, item.getOrgname());


    }

    @Override
    protected int getItemLayout() {
        return R.layout.title_arrow;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Turns on the list's refreshing indicator before the base class handles the new intent.
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }
}
