/*
 * Shows the details of a sub-branch picked from the tree list, taken from the infobean extra
 * instead of fetched from the server. It reuses the own-branch layout, hides that layout's
 * next-branch icon, and fills the cells and the title from the bean. The back button closes the
 * screen through BranchNextInfoFinishListener.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.LeftRightTextViewCustomCell;
import com.alnevia.dtech.yanbian.R;

public class BranchNextInfoActivity extends BaseTitleActivity {

	@Bind(R.id.my_branch_name)
	TextView mMyBranchName;
	@Bind(R.id.next_branch)
	ImageView mNextBranch;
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
	@Bind(R.id.home_as_up)
	ImageView mHomeAsUp;
	@Bind(R.id.jwsj)
	LeftRightTextViewCustomCell mJwsj;

	private BranchInfoBean branchInfo = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch_info);
		ButterKnife.bind(this);

		// The next-branch icon has no handler on this screen, so it is hidden.
		mNextBranch.setVisibility(View.GONE);

		// The bean must be present, because showBranchInfo and the title both read it immediately.
		branchInfo = AppUtils.getExtra("infobean", BranchInfoBean.class,
				getIntent());
		showBranchInfo(branchInfo);
		mMyBranchName.setText(branchInfo.getOrgName());

		mHomeAsUp.setOnClickListener(new BranchNextInfoFinishListener(this));
	}

	public void showBranchInfo(BranchInfoBean info) {
		mOrgCategory.setRight(info.getOrgCategory());
		mBranchAddress.setRight(info.getOrgAddress());
		// Unlike the own-branch screen, the phone is shown as it is, with no fallback text and no
		// trailing icons.
		mTel.setRight(info.getOrgTel());

		mJwsj.setRight(info.getJwsjName());
		mZbsj.setRight(info.getZbsj());
		mZbfsj.setRight(info.getZbfsj());
		mZzwy.setRight(info.getZzwy());
		mXcwy.setRight(info.getXcwy());
	}

}
