/*
 * Shows the paged sign-in records of one organisation for one training session. The organisation
 * id and the session id arrive as the "orgId" and "kid" extras and are sent as the orgId and
 * timeId query parameters. The response is parsed as a list of SignInfoBean through
 * SignInfoListType, and SignInfoAdapter draws each row. NetSignOrgListActivity and
 * OfflineTrainSearchListActivity open it, and both always supply both extras.
 */
package com.alnevia.dtech.net_sign;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.signin.SignInfoBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class NetSignInfoListActivity extends PagedListActivity<SignInfoBean> implements View.OnClickListener {
    private String orgId;
    private String timeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that both fields are already set if
        // base-class setup issues the first request through addRequestParams.
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());
        timeId = AppUtils.getExtra("kid", String.class, getIntent());
        super.onCreate(savedInstanceState);

    }


    @Override
    protected TypeToken getResponseType() {
        return new SignInfoListType(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("orgId", orgId);
        builder.addQueryParameter("timeId", timeId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_trainUserSign.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected BaseAdapter createAdapter() {
        return new SignInfoAdapter(this, this, R.layout.sign_info_item);
    }

    @Override
    protected void onItemClicked(int position, SignInfoBean bean) {

    }

    @Override
    protected void bindItem(ViewHolder holder, SignInfoBean bean) {

    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

}
