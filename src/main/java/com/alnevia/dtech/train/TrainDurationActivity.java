/*
 * Lists the study time of each member of one organisation in one training. The training id and the
 * organisation id come from the intent extras "tid" and "orgId" set by OrgListActivity, and are
 * sent as query parameters. PagedListActivity loads pages from getUrl, parses them with
 * TrainDurationTypeToken and shows them through TrainDurationAdapter.
 */
package com.alnevia.dtech.train;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class TrainDurationActivity extends PagedListActivity<TrainDurationBean> {

    private String tid;
    private String orgId;

    @Override
    protected TypeToken getResponseType() {
        return new TrainDurationTypeToken(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tid = AppUtils.getExtra("tid", String.class, getIntent());
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        // Both values are read from the intent in onCreate. A missing extra is passed here exactly
        // as getExtra returned it.
        builder.addQueryParameter("tid", tid);
        builder.addQueryParameter("orgId", orgId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_trainUserDuration.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new TrainDurationAdapter(this, this, R.layout.train_duration_item);
    }

    @Override
    protected void onItemClicked(int position, TrainDurationBean item) {

    }

    @Override
    protected void bindItem(ViewHolder helper, TrainDurationBean item) {

    }
}
