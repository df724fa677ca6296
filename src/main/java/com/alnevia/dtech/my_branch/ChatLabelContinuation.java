/*
 * Writes a finished Bolts task's string result into the activity's chat label detail, passing a
 * null result through unchanged.
 */
package com.alnevia.dtech.my_branch;

class ChatLabelContinuation implements bolts.Continuation<String, Object> {

    final MyBranchActivity activity;

    ChatLabelContinuation(MyBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(bolts.Task<String> task) throws Exception {
        activity.mLabelChat.setDetail(task.getResult());
        return null;
    }
}
