/*
 * Finishes a header-picture upload: both outcomes dismiss the wait dialog first, then success
 * records the returned path and failure shows a toast.
 */
package com.alnevia.dtech.user;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class PictureUploadCallback extends TypedHttpCallback<com.google.gson.JsonObject> {
	final UserInfoCenterActivity activity;
	final WaitDialog loadingDialog;

	PictureUploadCallback(UserInfoCenterActivity activity, Type type, WaitDialog loadingDialog) {
		super(type);
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onSuccess(Response response, com.google.gson.JsonObject result) {
		loadingDialog.dismiss();
		if (result != null) {
			// A non-null body has its picpath copied into the saved login user by a read, change
			// and save round trip, then loadHeaderImage shows it; a null body changes nothing and
			// shows no message.
			String picPath = result.get("picpath").getAsString();
			UserVo userVo = UserVo.getLoginUserInfo(activity);
			userVo.setPicpath(picPath);
			UserVo.saveLoginUserInfo(activity, userVo);
			activity.loadHeaderImage(picPath);
		}
	}

	@Override
	public void onFailure(Request request) {
		loadingDialog.dismiss();
		ToastUtils.show(activity, R.string.toast_upload_picture_failed);
	}
}
