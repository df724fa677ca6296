/*
 * Paged list of exams. Each row shows the exam name and a subtitle formatted from label_exam_org
 * with the getOname() value, and requests add no query parameters. A tap sends the user down one
 * of two paths, chosen by the logged-in user's role. Users who pass the isOrgDep check pick a
 * department first; everyone else goes straight to the scores of their own department.
 */
package com.alnevia.dtech.exam;

import android.content.Intent;
import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 考试列表
 */
public class ExamSearchListActivity extends PagedListActivity<ExamBean> {


    @Override
    protected TypeToken getResponseType() {
        return new SearchListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_examList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void onItemClicked(int position, ExamBean item) {
        UserVo user = UserVo.getLoginUserInfo(this);
        // Users for whom UserRoles.isOrgDep holds get the department list for this exam. Everyone
        // else gets the score list, filtered by the orgId from their own login info.
        if (UserRoles.isOrgDep(user)){
            //跳转到考试部门列表
            Bundle bundle = new Bundle();
            bundle.putString("examId", item.getAid());
            AppUtils.startActivity(this,ExamOrgListActivity.class,bundle);
        }else {
            //跳转到考试成绩列表
            Bundle bundle = new Bundle();
            bundle.putString("examId", item.getAid());
            bundle.putString("orgId", user.getOrgid());
            AppUtils.startActivity(this,ExamScoreListActivity.class, bundle);
        }
    }

    @Override
    protected void bindItem(ViewHolder viewHolder, ExamBean item) {
        viewHolder.setText(R.id.title, item.getAname());
        viewHolder.setText(R.id.subtitle, getString(R.string.label_exam_org, item.getOname()));

    }

    @Override
    protected int getItemLayout() {
        return R.layout.subtitle_arrow;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }
}
