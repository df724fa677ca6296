/*
 * Sends branch operations as multipart form POSTs through HttpClient.enqueue. Each method builds a
 * form body from its arguments and posts it to a fixed server path. It wraps the caller's
 * HttpCallback in a typed handler that parses an HttpBaseBean, so results arrive later through the
 * callback rather than as return values. No method checks its arguments or retries.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.List;

public class VBranchApi {

    public static void addActivity(String content, String groupId, List<String> photos,
                                   HttpCallback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("group_id", groupId);
        builder.addFormDataPart("activities_content", content);
        // Photos are optional: a null or empty list sends only group_id and activities_content.
        if (photos != null && photos.size() > 0) {
            for (String photo : photos) {
                // Each path is opened as a File and sent as image/jpeg. The part name comes from
                // AppUtils.getImagePartName and the file name from AppUtils.getFileName, so two
                // photos add two file parts to the form.
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(photo));
                builder.addFormDataPart(AppUtils.getImagePartName(), AppUtils.getFileName(photo), body);
            }
        }

        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/addVirtualActivities.do")
                .post(builder.build())
                .build();
        // The handler is told to parse the body as HttpBaseBean before it reaches the callback.
        HttpClient.enqueue(request, new AddActivityResponseHandler(HttpBaseBean.class, callback));
    }

    /**
     * Asks the server to add memberId to branchId under kindId; the three values go out as
     * group_id, kind_id and user_id.
     */
    public static void addMember(String memberId, String branchId, String kindId,
                                 HttpCallback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("group_id", branchId);
        builder.addFormDataPart("kind_id", kindId);
        builder.addFormDataPart("user_id", memberId);
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/addVirtualbranchUser.do")
                .post(builder.build())
                .build();
        HttpClient.enqueue(request, new AddMemberResponseHandler(HttpBaseBean.class, callback));
    }

    /**
     * Removes userId from groupId; only those two form fields are sent.
     */
    public static void removeMember(String userId, String groupId, HttpCallback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("group_id", groupId);
        builder.addFormDataPart("user_id", userId);
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/delVirtualbranchUser.do")
                .post(builder.build())
                .build();
        HttpClient.enqueue(request, new RemoveMemberResponseHandler(HttpBaseBean.class, callback));
    }

    /**
     * Requests membership in the given branch; only group_id is sent, with no user id in the form.
     */
    public static void joinBranch(String branch, HttpCallback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("group_id", branch);
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/joinVirtualBranch.do")
                .post(builder.build())
                .build();
        HttpClient.enqueue(request, new JoinBranchResponseHandler(HttpBaseBean.class, callback));
    }

    /**
     * param + "" turns the int into decimal text for the status field, so 1 is sent as "1" and 0
     * as "0".
     */
    public static void judgeJoinRequest(String userId, int param, String groupId, String kindId,
                                        HttpCallback callback) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("user_id", userId);
        builder.addFormDataPart("status", param + "");
        builder.addFormDataPart("group_id", groupId);
        builder.addFormDataPart("kind_id", kindId);
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/judzeJonVirtualBranch.do")
                .post(builder.build())
                .build();
        HttpClient.enqueue(request, new JudgeJoinResponseHandler(HttpBaseBean.class, callback));
    }
}
