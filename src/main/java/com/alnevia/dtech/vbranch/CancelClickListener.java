/*
 * Dialog button listener that keeps a reference to the home page activity but takes no action when
 * clicked.
 */
package com.alnevia.dtech.vbranch;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	/* Activity的引用 */
	final VBranchHomePageActivity activity;

	CancelClickListener(VBranchHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
