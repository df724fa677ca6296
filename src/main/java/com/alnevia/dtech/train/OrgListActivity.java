/*
 * Shows a paged list of organisations taking part in one training, whose id arrives as the intent
 * extra "tid". PagedListActivity drives the loading: it asks this class for the URL, the query
 * parameters and the Gson type of the reply, and shows each OrgBean through the adapter from
 * createAdapter. Tapping a row opens TrainDurationActivity with the same tid and the tapped
 * organisation's id, so that screen can list study time per member of that organisation.
 */
package com.alnevia.dtech.train;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.exam.OrgBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class OrgListActivity extends PagedListActivity<OrgBean> {

    private String tid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tid = AppUtils.getExtra("tid", String.class, getIntent());
    }

    @Override
    protected TypeToken getResponseType() {
        return new OrgListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        // The only query parameter is the training id read in onCreate; paging parameters, if any,
        // are left to the base class.
        builder.addQueryParameter("tid", tid);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_trainOrg.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Turns on the list's refresh indicator before the base class handles the new intent.
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new OrgListAdapter(this, this, R.layout.title_arrow);
    }

    @Override
    protected void onItemClicked(int position, OrgBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        // Passed on under the keys that TrainDurationActivity reads back in its onCreate.
        bundle.putString("orgId", item.getOrgid());
        AppUtils.startActivity(this, TrainDurationActivity.class, bundle);
    }

    @Override
    protected void bindItem(ViewHolder helper, OrgBean item) {

    }
}
