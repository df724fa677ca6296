/*
 * Applies a confirmed comment deletion in VBranchActivityDetailActivity. After the progress dialog
 * closes, a result of 1 removes the comment from the activity's list, refreshes the comment
 * adapter and calls onCommentDeleted. Any other outcome leaves the list unchanged and shows no
 * message.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.dtech.my_branch.activies.Comment;

class DeleteCommentCallback implements HttpCallback<HttpBaseBean> {

    final VBranchActivityDetailActivity activity;
    final Comment comment;

    DeleteCommentCallback(VBranchActivityDetailActivity activity, Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onResult(HttpBaseBean result, boolean success) {
        activity.progressDialog.dismiss();
        if (success && result != null && result.getResult() == 1) {
            activity.comments.remove(comment);
            activity.commentAdapter.notifyDataSetChanged();
            activity.onCommentDeleted();
        }
    }
}
