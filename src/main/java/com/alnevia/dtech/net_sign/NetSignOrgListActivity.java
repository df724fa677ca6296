/*
 * Lists the organisations taking part in one training, sending the training id from the "tid"
 * extra as the tid query parameter. The session id from the "kid" extra is not used in the
 * request. It is only carried forward, together with the tapped organisation's id, when
 * NetSignInfoListActivity is opened for that organisation's records.
 */
package com.alnevia.dtech.net_sign;

import android.content.Intent;
import android.os.Bundle;

import com.alnevia.dtech.exam.OrgBean;
import com.alnevia.dtech.train.OrgListActivity;
import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.HttpUrl;

public class NetSignOrgListActivity extends OrgListActivity {
    private String trainId;
    private String timeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trainId = AppUtils.getExtra("tid", String.class, getIntent());
        timeId = AppUtils.getExtra("kid", String.class, getIntent());
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("tid", trainId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_trainOrg.do";
    }

    @Override
    protected void onItemClicked(int i, OrgBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", bean.getOrgid());
        bundle.putString("kid", timeId);
        AppUtils.startActivity(this, NetSignInfoListActivity.class, bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        listView.setRefreshing(true);
        super.onNewIntent(intent);
    }
}
