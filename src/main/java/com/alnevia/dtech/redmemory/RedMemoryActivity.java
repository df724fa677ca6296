/*
 * Lists notices page by page through the hooks PagedListActivity asks for: the endpoint, an extra
 * query parameter, a type token for parsing the response into NoticeBean items, the row layout,
 * and per-row binding. A tap on a row sends the whole bean to one of two detail screens, chosen by
 * its content. Load failures are ignored.
 */
package com.alnevia.dtech.redmemory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;

import com.google.gson.reflect.TypeToken;

/**
 *  红色记忆
 */
public class RedMemoryActivity extends PagedListActivity<NoticeBean> {
    @Override
    protected int getItemLayout() {
        return R.layout.activity_list_red_memory;
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void onItemClicked(int position, NoticeBean noticeBean) {
        String content = noticeBean.getContent();
        // Items with empty content open nothing, because both detail screens build their body from
        // the content.
        if (TextUtils.isEmpty(content)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title",noticeBean.getTitle());
        // Both detail activities read the bean back with AppUtils.getExtra under the key
        // "content", so the key must stay in step with them.
        bundle.putSerializable("content",noticeBean);
        // A link is a birthday card video; other content is an article shown as HTML.
        AppUtils.startActivity(this, content.contains("http") ? VipBirthDayDetailActivity.class
                : RedMemoryDetailActicity.class, bundle);
    }

    @Override
    protected TypeToken getResponseType() {
        return new RedMemoryTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder query) {
        query.addQueryParameter("type", "1");
    }

    @Override
    protected void bindItem(ViewHolder holder, NoticeBean noticeBean) {
        ImageView head = (ImageView) holder.getView(R.id.im_setting_notice_head);
        // The icon is set visible and given the same drawable on every bind, so every row shows
        // it, including reused ones.
        head.setVisibility(View.VISIBLE);
        head.setImageResource(R.drawable.red_momery_notice);
        holder.setText(R.id.tv_setting_notice_titile,noticeBean.getTitle());
        holder.setText(R.id.tv_setting_notice_from,noticeBean.getIssueUser());
        holder.setText(R.id.tv_setting_notice_time,noticeBean.getIssueTime());
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djNoticeList.do";
    }
}
