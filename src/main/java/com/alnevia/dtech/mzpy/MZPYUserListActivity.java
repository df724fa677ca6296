/*
 * Lists members page by page on top of PagedListActivity. This subclass supplies the request URL,
 * the query parameters taken from the launching Intent, the response type, and the row layout and
 * binding, while the base class calls these hooks. Each row shows one member's name and
 * organisation from UserBean.
 */
package com.alnevia.dtech.mzpy;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * The members who gave one answer to one question of one member's evaluation (leaders only).
 */
public class MZPYUserListActivity extends PagedListActivity<MZPYUserListActivity.UserBean> {

    @Override protected TypeToken getResponseType() {
        // A new UserListToken is built on each call with this activity. As a TypeToken, it gives
        // the type the response is parsed into.
        return new UserListToken(this);
    }

    @Override protected void addRequestParams(HttpUrl.Builder urlBuilder) {
        // All four extras are copied as query parameters, so the launching Intent must put each
        // one as a String extra. getStringExtra returns null for a missing extra, and that null is
        // passed on as is.
        for (String name : new String[]{"answer", "qid", "evaluationId", "userId"}) {
            urlBuilder.addQueryParameter(name, getIntent().getStringExtra(name));
        }
    }

    @Override protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getEvaluationUserList.do";
    }

    @Override protected void onLoadFailed(Throwable e) {

    }

    @Override protected int getItemLayout() {
        return R.layout.activity_mzpy_user_item;
    }

    /**
     * Only username and orgName are shown; a null value is passed to setText unchanged.
     */
    @Override protected void bindItem(ViewHolder holder, UserBean item) {
        holder.setText(R.id.user_name, item.getUsername());
        holder.setText(R.id.user_org_name, item.getOrgName());
    }

    @Override protected void onItemClicked(int position, UserBean item) {

    }

    public static class UserBean {
        private String username;
        private String orgName;

        public String getUsername() {
            return username;
        }

        public String getOrgName() {
            return orgName;
        }
    }
}
