package com.alnevia.dtech.chat.custome;

import bolts.j;
import bolts.k;

import com.alnevia.common.util.ToastUtils;

import java.util.List;

class GroupPeopleLoadHandler implements j {

    final GroupDetailActivity activity;

    GroupPeopleLoadHandler(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a(k task) throws Exception {
        return onGroupPeopleLoaded(task);
    }


    public Void onGroupPeopleLoaded(k<List<GroupPeopleBean>> task) throws Exception{

        activity.progressDialog.dismiss();
        if(task.f() != null){
            ToastUtils.show(activity, "服务器异常");
        }

        List<GroupPeopleBean> result = task.e();
        activity.personAdapter.addPeople(result);
        activity.mPersonGridLayout.notifyDataSetChanged();

        return null;
    }

}
