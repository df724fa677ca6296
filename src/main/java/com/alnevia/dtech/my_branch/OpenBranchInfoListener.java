/*
 * Opens BranchNextInfoActivity for the one BranchInfoBean this listener was built with. The whole
 * bean is passed as a Serializable under "infobean", so each list row needs its own listener.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.util.AppUtils;

class OpenBranchInfoListener implements View.OnClickListener {

    final BranchNextListActivity activity;
    final BranchInfoBean bean;

    OpenBranchInfoListener(BranchNextListActivity activity, BranchInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("infobean", bean);
        AppUtils.startActivity(activity, BranchNextInfoActivity.class, bundle);
    }
}
