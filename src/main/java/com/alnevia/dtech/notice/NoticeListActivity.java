package com.alnevia.dtech.notice;

import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.dyxfk.DYXFKCardContentActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * The notices, newest first as the server gives them; a tap shows the notice's content.
 */
public class NoticeListActivity extends PagedListActivity<NoticeBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.activity_list_red_memory;
    }

    @Override
    protected void bindItem(ViewHolder holder, NoticeBean notice) {
        holder.setText(R.id.tv_setting_notice_titile, notice.getTitle());
        holder.setText(R.id.tv_setting_notice_from, notice.getIssueUser());
        holder.setText(R.id.tv_setting_notice_time, notice.getIssueTime());
    }

    @Override
    protected void onItemClicked(int position, NoticeBean notice) {
        Bundle bundle = new Bundle();
        bundle.putString("title", notice.getTitle());
        bundle.putSerializable("content", notice);
        AppUtils.startActivity(this, DYXFKCardContentActivity.class, bundle);
    }

    @Override
    protected TypeToken getResponseType() {
        return new TypeToken<List<NoticeBean>>() {
        };
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder query) {
    }

    @Override
    protected void onLoadFailed(Throwable e) {
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djNoticeList.do";
    }
}
