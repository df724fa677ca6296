/*
 * Closes the wait dialog after a delete request and, on success, drops the deleted bean from the
 * home page activity's list.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BaseBranchActivityListAdapter;

class DeleteResponseListener implements HttpCallback<HttpBaseBean> {

	/* Activity的引用 */
	final VBranchHomePageActivity activity;

	/* 等待对话框 */
	final WaitDialog dialog;

	/* 要删除的Bean */
	final ActivitiesBean bean;

	DeleteResponseListener(VBranchHomePageActivity activity, WaitDialog dialog,
			ActivitiesBean bean) {
		this.activity = activity;
		this.dialog = dialog;
		this.bean = bean;
	}

	@Override
	public void onResult(HttpBaseBean baseBean, boolean optSuccess) {
		// Dismissed before the result check so the dialog also closes when the request fails.
		dialog.dismiss();

		if (optSuccess) {
			// The cast requires the activity's adapter to be a BaseBranchActivityListAdapter, and
			// notifyDataSetChanged then redraws the shortened list.
			BaseBranchActivityListAdapter adapter = (BaseBranchActivityListAdapter) activity.adapter;
			adapter.getActivities().remove(bean);
			adapter.notifyDataSetChanged();
		}
	}

}
