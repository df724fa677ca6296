/*
 * Handles the server reply to an unlike request. Only a call that succeeded with result 1 sets the
 * bean's like flag to 2 and removes the logged-in user from its liker list by matching user ids.
 * Any other reply leaves the bean unchanged.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

class RemovePraiseCallback implements HttpCallback<HttpBaseBean> {
    final BranchXfcjListActivity activity;
    final ActivitiesBean bean;

    RemovePraiseCallback(BranchXfcjListActivity activity, ActivitiesBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean ok) {
        if (ok && result != null && result.getResult() == 1) {
            bean.setHas_praise(2);

            List<UserVo> likers = bean.getPraise_user_list();

            UserVo userVo = UserVo.getLoginUserInfo(activity);

            UserVo removed = null;

            // The match is found first and removed after the loop, so the list is never changed
            // while being iterated. Only the first entry with the same id goes, and none is
            // removed if nothing matches.
            for (UserVo like : likers) {
                if (userVo.getUserId().equals(like.getUserId())) {
                    removed = like;
                    break;
                }
            }

            if (removed != null) {
                likers.remove(removed);
            }
        }
    }
}
