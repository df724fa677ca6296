/*
 * Background step that requests the member list for the activity's groupId and parses the JSON
 * reply into GroupPeopleBean objects for GroupPeopleLoadHandler.
 */
package com.alnevia.dtech.chat.custome;

import bolts.Continuation;
import bolts.Task;

import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.List;

class GroupPeopleFetcher implements Continuation {

    final GroupDetailActivity activity;

    GroupPeopleFetcher(GroupDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The incoming task is the progress step's result and carries no data.
     */
    @Override
    public Object then(Task task) throws Exception {
        return fetchGroupPeople(task);
    }

    public List<GroupPeopleBean> fetchGroupPeople(Task<Void> task) throws Exception{

        // The builder URL-encodes the groupId query parameter.
        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/djGroupChatList.do")
                .newBuilder()
                .addQueryParameter("groupId", activity.groupId)
                .build();
        Request req = new Request.Builder().url(url).build();
        Response resp = HttpClient.execute(req);
        // A thrown exception becomes the task's error, which GroupPeopleLoadHandler reports with a
        // toast.
        if(resp == null){
            throw new IllegalArgumentException("服务器异常");
        }
        String result = resp.body().string();
        GroupPeopleBean.HttpGroupPeopleBean httpBean =  AppUtils.fromJson(result, GroupPeopleBean.HttpGroupPeopleBean.class);
        // A reply that parses to null yields null, which the handler also treats as failure.
        if(httpBean == null){
            return null;
        }
        return httpBean.getData();

    }

}
