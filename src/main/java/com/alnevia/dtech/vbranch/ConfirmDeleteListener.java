/*
 * Dialog button listener that starts deletion of one activity bean through the home page activity,
 * whichever button index is passed.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	/* Activity的引用 */
	final VBranchHomePageActivity activity;

	/* 要删除的Bean */
	final ActivitiesBean bean;

	ConfirmDeleteListener(VBranchHomePageActivity activity,
			ActivitiesBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteActivity(bean);
	}

}
