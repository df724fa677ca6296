/*
 * Paged list of other branches built on PagedListActivity: it supplies the request URL, a
 * TypeToken for parsing List<BranchInfoBean>, a title-and-arrow row that shows each org name, and
 * a row click that opens that branch's members screen.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class SameLevelBranchListActivity extends PagedListActivity<BranchInfoBean> {


    @Override
    protected TypeToken getResponseType() {
        return new SameLevelBranchListTypeToken(this);
    }

    /**
     * No extra query parameters are added to the request here.
     */
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/ohterBranchList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void bindItem(ViewHolder holder, BranchInfoBean bean) {
        holder.setText(R.id.title, bean.getOrgName());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.title_arrow;
    }

    @Override
    protected void onItemClicked(int position, BranchInfoBean bean) {
        Bundle bundle = new Bundle();
        // Passes orgId as MyBranchActivity.gotoBranchMember does, plus isselect true, which the
        // own-branch path never sets.
        bundle.putSerializable("orgId", bean.getOrgid());
        bundle.putBoolean("isselect", true);
        AppUtils.startActivity(this, BranchMembersActivity.class, bundle);
    }
}
