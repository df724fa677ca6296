package com.alnevia.dtech.user;

import com.alnevia.base.http.HttpCallback2;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.lang.reflect.Type;

class PictureUploadCallback extends HttpCallback2<com.google.gson.p> {
	final UserInfoCenterActivity activity;
	final WaitDialog loadingDialog;

	PictureUploadCallback(UserInfoCenterActivity activity, Type type, WaitDialog loadingDialog) {
		super(type);
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onSuccess(Response response, com.google.gson.p result) {
		loadingDialog.dismiss();
		if (result != null) {
			String picPath = result.a("picpath").b();
			UserVo userVo = UserVo.getLoginUserInfo(activity);
			userVo.setPicpath(picPath);
			UserVo.saveLoginUserInfo(activity, userVo);
			activity.setHeaderImage(picPath);
		}
	}

	@Override
	public void onFailure(Request request) {
		loadingDialog.dismiss();
		ToastUtils.show(activity, R.string.toast_upload_picture_failed);
	}
}
