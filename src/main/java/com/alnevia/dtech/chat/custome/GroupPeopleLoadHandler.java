/*
 * Final UI-thread step of the member load: it closes the progress dialog, then either shows an
 * error toast or adds the fetched members to the adapter and redraws the grid.
 */
package com.alnevia.dtech.chat.custome;

import bolts.Continuation;
import bolts.Task;

import com.alnevia.common.util.ToastUtils;

import java.util.List;

class GroupPeopleLoadHandler implements Continuation {

    final GroupDetailActivity activity;

    GroupPeopleLoadHandler(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object then(Task task) throws Exception {
        return onGroupPeopleLoaded(task);
    }


    public Void onGroupPeopleLoaded(Task<List<GroupPeopleBean>> task) throws Exception{

        // Dismissed before the checks so the dialog closes on both success and failure.
        activity.progressDialog.dismiss();
        if(task.getError() != null || task.getResult() == null){
            ToastUtils.show(activity, "服务器异常");
            return null;
        }

        List<GroupPeopleBean> result = task.getResult();
        activity.personAdapter.addPeople(result);
        // The adapter does not redraw anything itself, so the grid is refreshed here to show the
        // added members.
        activity.mPersonGridLayout.refresh();

        return null;
    }

}
