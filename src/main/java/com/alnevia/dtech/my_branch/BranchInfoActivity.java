/*
 * Shows the logged-in user's own branch. It binds the views, titles the screen with the user's org
 * name, shows a wait dialog and asks BranchDataManager for the org's details through a
 * BranchInfoCallback holding this activity. showBranchInfo fills the cells from a BranchInfoBean.
 * The phone, address and next-branch click handlers read the branchInfo field, so phone and map do
 * nothing useful while it is null. Views are bound in onCreate and unbound in onDestroy.
 */
package com.alnevia.dtech.my_branch;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.data.BranchDataManager;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.JDLBaiduMapActivity;
import com.alnevia.dtech.view.LeftRightTextViewCustomCell;
import com.alnevia.dtech.yanbian.R;

public class BranchInfoActivity extends BaseTitleActivity {

	@Bind(R.id.org_category)
	LeftRightTextViewCustomCell mOrgCategory;
	@Bind(R.id.branch_address)
	LeftRightTextViewCustomCell mBranchAddress;
	@Bind(R.id.tel)
	LeftRightTextViewCustomCell mTel;
	@Bind(R.id.zbsj)
	LeftRightTextViewCustomCell mZbsj;
	@Bind(R.id.zbfsj)
	LeftRightTextViewCustomCell mZbfsj;
	@Bind(R.id.zzwy)
	LeftRightTextViewCustomCell mZzwy;
	@Bind(R.id.xcwy)
	LeftRightTextViewCustomCell mXcwy;
	@Bind(R.id.jwsj)
	LeftRightTextViewCustomCell mjwsj;
	@Bind(R.id.next_branch)
	ImageView mNextBranch;
	@Bind(R.id.home_as_up)
	ImageView mHomeAsUp;
	@Bind(R.id.my_branch_name)
	TextView mBranchName;
	private UserVo user;
	/**
	 * Read by doTel and gotoMap, and both treat null as no data.
	 */
	BranchInfoBean branchInfo = null;

	private String orgId;

	WaitDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch_info);
		ButterKnife.bind(this);

		// Created before the request is sent so that it can be shown while the branch details
		// load.
		waitDialog = WaitDialog.create(this);

		user = UserVo.getLoginUserInfo(this);
		orgId = user.getOrgid();
		mBranchName.setText(user.getOrgName());
		waitDialog.show();
		BranchDataManager.requestBranchInfo(user.getOrgid(),
				new BranchInfoCallback(this));

		mHomeAsUp.setOnClickListener(new BranchInfoFinishListener(this));
		// A user with no other managed org gets no way into the sub-branch list from this screen.
		if (!UserPermissionUtils.hasOtherManagerOrg(this))
			mNextBranch.setVisibility(View.GONE);
	}

	public void showBranchInfo(BranchInfoBean info) {
		mOrgCategory.setRight(info.getOrgCategory());
		// setCompoundDrawables draws nothing unless bounds are set, so both icons get their
		// minimum size as bounds before being attached below.
		Drawable mTelDrawable = getResources().getDrawable(
				R.drawable.telphone_icon);
		mTelDrawable.setBounds(0, 0, mTelDrawable.getMinimumWidth(),
				mTelDrawable.getMinimumHeight());
		// A null or empty phone shows the label_wz string instead of a blank cell.
		if (TextUtils.isEmpty(info.getOrgTel())) {
			mTel.setRight(getString(R.string.label_wz));
		} else {
			mTel.setRight(info.getOrgTel());
		}
		mBranchAddress.setRight(info.getOrgAddress());
		Drawable mMapDrawable = getResources().getDrawable(
				R.drawable.map_icon_zbdz);
		mMapDrawable.setBounds(0, 0, mMapDrawable.getMinimumWidth(),
				mMapDrawable.getMinimumHeight());
		mBranchAddress.getDetailTextView().setCompoundDrawables(null, null,
				mMapDrawable, null);
		mTel.getDetailTextView().setCompoundDrawables(null, null,
				mTelDrawable, null);

		mjwsj.setRight(info.getJwsjName());
		mZbsj.setRight(info.getZbsj());
		mZbfsj.setRight(info.getZbfsj());
		mZzwy.setRight(info.getZzwy());
		mXcwy.setRight(info.getXcwy());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}

	@OnClick(R.id.tel)
	public void doTel() {
		// Nothing happens when no bean is loaded or when its phone is null or empty.
		String tel = branchInfo == null ? null : branchInfo.getOrgTel();
		if (!TextUtils.isEmpty(tel))
			AppUtils.callPhone(this, tel);
	}

	@OnClick(R.id.branch_address)
	public void gotoMap() {
		Bundle bundle = new Bundle();
		// Any coordinate at or below zero is rejected. For example, lng 0.0 or lat -1.0 shows the
		// toast instead of opening the map.
		if (branchInfo == null || branchInfo.getLng() <= 0.0 || branchInfo.getLat() <= 0.0) {
			ToastUtils.show(this, R.string.toast_error_lat_lng);
		} else {
			bundle.putDouble("lng", branchInfo.getLng());
			bundle.putDouble("lat", branchInfo.getLat());
			bundle.putString("title", getString(R.string.label_branch_address));
			AppUtils.startActivity(this, JDLBaiduMapActivity.class, bundle);
		}
	}

	@OnClick(R.id.next_branch)
	public void branch() {
		Bundle bundle = new Bundle();
		// orgid is the key that BranchNextListActivity reads as the first parent id of its tree.
		bundle.putSerializable("orgid", UserPermissionUtils.getCurrentOrgId(this));
		AppUtils.startActivity(this, BranchNextListActivity.class, bundle);
	}

}
