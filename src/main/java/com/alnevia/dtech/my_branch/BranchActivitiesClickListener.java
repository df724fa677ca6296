/*
 * Click handler tied to one branch entry of a BranchActivityBranchNextListActivity: each click
 * opens BranchActivitiesListActivity and passes that branch's org id in a Bundle.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.my_branch.activies.BranchActivitiesListActivity;
import com.alnevia.dtech.util.AppUtils;

class BranchActivitiesClickListener implements View.OnClickListener {
    final BranchActivityBranchNextListActivity activity;
    final BranchInfoBean bean;

    BranchActivitiesClickListener(BranchActivityBranchNextListActivity activity, BranchInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        //跳转到活动列表页，将选中组织的id传过去
        Bundle bundle = new Bundle();
        // Uses the same "orgId" key that MyBranchActivity.gotoBranchActivities uses when it opens
        // this list for the user's own branch.
        bundle.putString("orgId", bean.getOrgid());
        AppUtils.startActivity(activity, BranchActivitiesListActivity.class, bundle);
    }
}
