/*
 * Handles the result of a user-profile request for MyProfileActivity. The loading dialog is
 * dismissed first in both cases, then the profile is shown on success or a network-error toast on
 * failure.
 */
package com.alnevia.dtech.my_branch;

import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;

class UserProfileCallback implements HttpCallback<UserVo> {

    final MyProfileActivity activity;

    UserProfileCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserVo userVo, boolean success) {
        activity.loadingDialog.dismiss();
        if (success) {
            activity.showProfile(userVo);
        } else {
            ToastUtils.show(activity, R.string.net_error);
        }
    }
}
