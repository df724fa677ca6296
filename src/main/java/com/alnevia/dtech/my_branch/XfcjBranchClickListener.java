/*
 * Click handler for one branch row in the xfcj list variant: logs the org id, then opens
 * BranchXfcjListActivity with that id under "orgId", the same key MyBranchActivity.gotoXfcj uses.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.my_branch.xfcj.BranchXfcjListActivity;
import com.alnevia.dtech.util.AppUtils;

import android.util.Log;

class XfcjBranchClickListener implements View.OnClickListener {
    final XfcjActivityBranchNextListActivity activity;
    final BranchInfoBean bean;

    XfcjBranchClickListener(XfcjActivityBranchNextListActivity activity, BranchInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Written at error level under the tag "debug" on every click.
        Log.e("debug", "ybOrganBean.getOrgid() : ========== " + bean.getOrgid());
        Bundle bundle = new Bundle();
        bundle.putString("orgId", bean.getOrgid());
        AppUtils.startActivity(activity, BranchXfcjListActivity.class, bundle);
    }
}
