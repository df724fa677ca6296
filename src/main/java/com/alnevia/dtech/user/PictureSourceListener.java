/*
 * Passes the index chosen in an ItemSelectListener picker straight to
 * UserInfoCenterActivity.openImageSource, leaving its meaning to that method.
 */
package com.alnevia.dtech.user;

import com.alnevia.common.widget.ItemSelectListener;

class PictureSourceListener implements ItemSelectListener {
	final UserInfoCenterActivity activity;

	PictureSourceListener(UserInfoCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelect(int which) {
		activity.openImageSource(which);
	}
}
