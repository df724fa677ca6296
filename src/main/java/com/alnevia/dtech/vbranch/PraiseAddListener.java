/*
 * Applies a successful praise request to the local bean: when the server result is 1, the bean
 * gets has_praise 1 and the logged-in user is appended to its praise user list.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

class PraiseAddListener implements HttpCallback<HttpBaseBean> {

	/* Activity的引用 */
	final VBranchHomePageActivity activity;

	/* 被赞的活动Bean */
	final ActivitiesBean bean;

	PraiseAddListener(VBranchHomePageActivity activity, ActivitiesBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void onResult(HttpBaseBean baseBean, boolean optSuccess) {

		// A failed request or a null bean leaves the local bean unchanged.
		if (optSuccess && baseBean != null) {
			int result = baseBean.getResult();

			if (result == 1) {
				bean.setHas_praise(1);

				List<UserVo> praiseUserVoList = bean.getPraise_user_list();

				UserVo userVo = UserVo.getLoginUserInfo(activity);
				praiseUserVoList.add(userVo);
			}
		}

	}

}
