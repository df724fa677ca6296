/*
 * Completes a comment reply. The waiting dialog is always closed. A successful reply with result
 * code 1 adds the sent text to the detail screen as a comment, and any other outcome, including a
 * null body, shows a failure toast.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;

class ReplyCallback implements HttpCallback<HttpBaseBean> {
    final BranchActivityDetailActivity activity;
    final WaitDialog dialog;
    final String replyText;

    ReplyCallback(BranchActivityDetailActivity activity, WaitDialog dialog, String replyText) {
        this.activity = activity;
        this.dialog = dialog;
        this.replyText = replyText;
    }

    @Override
    public void onResult(HttpBaseBean httpBaseBean, boolean success) {
        this.dialog.dismiss();
        if (success && httpBaseBean != null && httpBaseBean.getResult() == 1) {
            // The comment is the text kept when the request was sent, not content from the server
            // reply.
            this.activity.addComment(this.replyText);
        } else {
            ToastUtils.show(this.activity, R.string.toast_activity_reply_failed);
        }
    }
}
