/*
 * Undoes a praise locally once the server reports result 1: the bean gets has_praise 2 and the
 * logged-in user's entry is taken out of its praise user list.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.user.UserVo;

import java.util.List;

class PraiseRemoveListener implements HttpCallback<HttpBaseBean> {

	/* Activity的引用 */
	final VBranchHomePageActivity activity;

	/* 被取消赞的活动Bean */
	final ActivitiesBean bean;

	PraiseRemoveListener(VBranchHomePageActivity activity, ActivitiesBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void onResult(HttpBaseBean baseBean, boolean optSuccess) {

		if (optSuccess && baseBean != null) {
			int result = baseBean.getResult();

			if (result == 1) {
				bean.setHas_praise(2);
				List<UserVo> praiseUserVoList = bean.getPraise_user_list();
				UserVo userVo = UserVo.getLoginUserInfo(activity);
				for (UserVo vo : praiseUserVoList) {
					if (userVo.getUserId().equals(vo.getUserId())) {// 删除该用户
						praiseUserVoList.remove(vo);
						// Stopping right after the removal is required, because continuing a
						// for-each loop after changing the list would make a fail-fast iterator
						// throw.
						break;
					}
				}
			}
		}

	}

}
