/*
 * Completes an unpraise request. After a successful reply with result code 1, the first praise
 * entry whose user id equals the logged-in user's is removed, which lowers the like count by one.
 * If no entry matches, the list is left as it is.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

class RemovePraiseCallback implements HttpCallback<HttpBaseBean> {
    final BranchActivitiesListActivity activity;
    final ActivitiesBean bean;

    RemovePraiseCallback(BranchActivitiesListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpBaseBean httpBaseBean, boolean success) {
        if (success && httpBaseBean != null && httpBaseBean.getResult() == 1) {
            List<UserVo> userVoList = this.bean.getPraise_user_list();
            UserVo loginUserInfo = UserVo.getLoginUserInfo(this.activity);

            // Remove the first praise entry belonging to the logged-in user
            for (UserVo next : userVoList) {
                if (loginUserInfo.getUserId().equals(next.getUserId())) {
                    userVoList.remove(next);
                    // The return right after removing is needed. Continuing a for-each loop over a
                    // list just changed by remove would make lists such as ArrayList throw
                    // ConcurrentModificationException on the next step.
                    return;
                }
            }
        }
    }
}
