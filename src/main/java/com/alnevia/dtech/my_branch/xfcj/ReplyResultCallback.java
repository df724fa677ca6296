/*
 * Handles the server reply to posting a comment. The wait dialog closes in both outcomes. A
 * success flag, a non-null body and result code 1 together add the reply text to the activity
 * through addComment; any other outcome shows the reply-failed toast.
 */
package com.alnevia.dtech.my_branch.xfcj;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;

class ReplyResultCallback implements HttpCallback<HttpBaseBean> {
    final XfcjActivityDetailActivity activity;
    final WaitDialog loadingDialog;
    final String replyContent;

    ReplyResultCallback(XfcjActivityDetailActivity activity, WaitDialog loadingDialog, String replyContent) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        // The text is captured when the request is made, so addComment can show it without reading
        // it back from the response.
        this.replyContent = replyContent;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean success) {
        loadingDialog.dismiss();
        if (success && result != null && result.getResult() == 1) {
            activity.addComment(replyContent);
        } else {
            ToastUtils.show(activity, R.string.toast_activity_reply_failed);
        }
    }
}
