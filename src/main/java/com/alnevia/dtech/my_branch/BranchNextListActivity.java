/*
 * Browses the org tree one level at a time. It starts at the orgid extra, asks the server for the
 * children of the current parent, and parses them through BranchNextListTypeToken. Each row's org
 * id and isleaf value reach TreeListActivity through getNextParentId and getCheckFlag. Subclasses
 * change the rows by overriding bindBranchItem, getOrgIdOf or getLeafFlag.
 */
package com.alnevia.dtech.my_branch;

import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.widget.ImageView;

import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.TreeListActivity;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;

public class BranchNextListActivity extends TreeListActivity {

	private String orgId;

	@Override
	protected String getCheckFlag(Object item) {
		return getLeafFlag((BranchInfoBean) item);
	}

	@Override
	protected void bindItem(ViewHolder vh, Object item) {
		bindBranchItem(vh, (BranchInfoBean) item);
	}

	@Override
	protected String getNextParentId(Object item) {
		return getOrgIdOf((BranchInfoBean) item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so that getInitialParentId already returns it if the base
		// class asks for it during creation.
		orgId = AppUtils.getExtra("orgid", String.class, getIntent());
		super.onCreate(savedInstanceState);
	}

	@Override
	protected TypeToken getResponseType() {
		return new BranchNextListTypeToken(this);
	}

	@Override
	protected void addRequestParams(HttpUrl.Builder paramsBuilder) {
		// Requests the children of the org currently shown by the list.
		paramsBuilder.addQueryParameter("orgid", currentParentId);
	}

	@Override
	protected String getUrl() {
		return "http://203.0.113.10:8080/djgl/phone/queryZbByPid.do";
	}

	@Override
	protected void onLoadFailed(Throwable t) {
		// Load failures are ignored here.
	}

	protected void bindBranchItem(ViewHolder vh, BranchInfoBean item) {
		vh.setText(R.id.orgname, item.getOrgName());
		ImageView isLeaf = (ImageView) vh.getView(R.id.is_have);
		// Only the exact string "false" shows the has-data icon. A value of "true", a null or any
		// other value shows the no-data icon.
		if ("false".equals(item.getIsleaf())) {
			isLeaf.setImageResource(R.drawable.icon_havedata);
		} else {
			isLeaf.setImageResource(R.drawable.icon_nodata);
		}

		ImageView info = (ImageView) vh.getView(R.id.info_details);
		// Both row icons get listeners bound to this row's bean. A subclass that calls this method
		// first can then replace them.
		info.setOnClickListener(new OpenBranchInfoListener(this, item));
		ImageView sel = (ImageView) vh.getView(R.id.sel_user);
		sel.setOnClickListener(new OpenBranchMembersListener(this, item));

	}

	@Override
	protected int getItemLayout() {
		return R.layout.branch_next_list_item;
	}

	@Override
	protected String getInitialParentId() {
		// The first level requested is the org passed in under the orgid extra.
		return orgId;
	}

	protected String getOrgIdOf(BranchInfoBean item) {
		return item.getOrgid();
	}

	protected String getLeafFlag(BranchInfoBean item) {
		return item.getIsleaf();
	}
}
