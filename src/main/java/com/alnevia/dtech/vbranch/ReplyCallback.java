/*
 * Finishes a reply post in VBranchActivityDetailActivity. It always dismisses the wait dialog. On
 * a result of 1 it adds the stored reply text as a comment through addComment; on a null bean, a
 * failed request or another code it shows a reply-failed toast.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;

class ReplyCallback implements HttpCallback<HttpBaseBean> {

    final VBranchActivityDetailActivity activity;
    final WaitDialog dialog;
    final String reply;

    ReplyCallback(VBranchActivityDetailActivity activity, WaitDialog dialog, String reply) {
        this.activity = activity;
        this.dialog = dialog;
        this.reply = reply;
    }

    public void onResult(HttpBaseBean result, boolean success) {
        dialog.dismiss();
        if (success && result != null && result.getResult() == 1) {
            activity.addComment(reply);
        } else {
            ToastUtils.show(activity, R.string.toast_activity_reply_failed);
        }
    }
}
