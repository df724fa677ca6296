/*
 * Handles the server reply to a praise request. Only a successful call with result code 1 appends
 * the logged-in user to the bean's praise list, so the like count grows by one. Any other reply,
 * including a null body, leaves the list unchanged.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.user.UserVo;

class AddPraiseCallback implements HttpCallback<HttpBaseBean> {
    final BranchActivitiesListActivity activity;
    final ActivitiesBean bean;

    AddPraiseCallback(BranchActivitiesListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpBaseBean httpBaseBean, boolean success) {
        if (success) {
            if (httpBaseBean != null && httpBaseBean.getResult() == 1) {
                this.bean.getPraise_user_list().add(UserVo.getLoginUserInfo(this.activity));
            }
        }
    }
}
