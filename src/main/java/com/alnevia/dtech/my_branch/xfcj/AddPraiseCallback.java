/*
 * Handles the server reply to a like request from the pioneer activity list. Only a call that
 * succeeded with result 1 marks the bean as liked (flag 1) and appends the logged-in user to its
 * liker list; any other reply leaves the bean untouched.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.user.UserVo;

class AddPraiseCallback implements HttpCallback<HttpBaseBean> {
    final BranchXfcjListActivity activity;
    final ActivitiesBean bean;

    AddPraiseCallback(BranchXfcjListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean ok) {
        if (ok && result != null && result.getResult() == 1) {
            this.bean.setHas_praise(1);
            this.bean.getPraise_user_list().add(UserVo.getLoginUserInfo(this.activity));
        }
    }
}
