package com.alnevia.dtech.my_branch;

import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;

class BranchInfoCallback implements HttpCallback<BranchInfoBean> {
    final BranchInfoActivity activity;

    BranchInfoCallback(BranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BranchInfoBean result, boolean ok) {
        // The dialog is dismissed on every outcome, before ok or the result is checked.
        activity.waitDialog.dismiss();
        if (ok) {
            // A successful reply with a null body, or one that comes after the screen is gone,
            // leaves the screen unchanged and shows no message.
            if (result != null && !activity.isDestroyed()) {
                activity.branchInfo = result;
                activity.showBranchInfo(result);
            }
        } else {
            ToastUtils.show(activity, R.string.net_error);
        }
    }
}
