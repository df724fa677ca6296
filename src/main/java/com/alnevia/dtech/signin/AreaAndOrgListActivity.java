/*
 * Paged list of areas and organisations. Each row shows the area name followed directly by the
 * organisation name. A tap opens SignInfoListActivity with the row's org id under the "orgId"
 * extra, which that screen reads to filter its sign records.
 */
package com.alnevia.dtech.signin;

import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class AreaAndOrgListActivity extends PagedListActivity<AreaAndOrgBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.title_arrow;
    }

    @Override
    protected void bindItem(ViewHolder holder, AreaAndOrgBean item) {
        holder.setText(R.id.title, item.getAreaname() + item.getOrgname());
    }

    @Override
    protected void onItemClicked(int pos, AreaAndOrgBean item) {
        Bundle bundle = new Bundle();
        // The key "orgId" must match the one SignInfoListActivity reads with AppUtils.getExtra.
        bundle.putString("orgId", item.getOrgid());
        AppUtils.startActivity(this, SignInfoListActivity.class, bundle);

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_getOrgs.do";
    }

    @Override
    protected TypeToken getResponseType() {
        return new AreaAndOrgListType(this);
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    /**
     * Adds no query parameters of its own, so the org list request carries no filter from this
     * screen.
     */
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }


}
