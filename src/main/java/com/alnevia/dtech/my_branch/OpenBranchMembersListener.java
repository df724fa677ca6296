/*
 * Opens BranchMembersActivity for the organisation of the bean this listener was built with. Only
 * the org id travels, under "orgId", together with an "isselect" flag set to true.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.util.AppUtils;

class OpenBranchMembersListener implements View.OnClickListener {

    final BranchNextListActivity activity;
    final BranchInfoBean bean;

    OpenBranchMembersListener(BranchNextListActivity activity, BranchInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", bean.getOrgid());
        bundle.putBoolean("isselect", true);
        AppUtils.startActivity(activity, BranchMembersActivity.class, bundle);
    }
}
