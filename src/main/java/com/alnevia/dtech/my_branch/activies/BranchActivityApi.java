/*
 * Builds the HTTP requests for branch activities, praise, comments and messages and queues them on
 * the shared HttpClient. Each method wraps the caller's HttpCallback in a small typed callback
 * that parses the response as HttpBaseBean and reports back through onResult(result, success).
 * Requests that only name an activity are GETs with an activities_id query parameter; those that
 * carry text or images are multipart form POSTs. Every method returns at once and the result
 * arrives later through the callback.
 */
package com.alnevia.dtech.my_branch.activies;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.List;

public class BranchActivityApi {
    /**
     * 删除活动
     */
    public static void deleteBranchActivity(String textUrl, String id, HttpCallback cb) {
        // HttpUrl.parse returns null for a malformed textUrl, so such input fails here with a
        // NullPointerException before anything is queued.
        HttpUrl url = HttpUrl.parse(textUrl)
                .newBuilder()
                .addQueryParameter("activities_id", id)
                .build();
        Request request = new Request.Builder().url(url).build();
        HttpClient.enqueue(request, new DeleteBranchActivityCallback(HttpBaseBean.class, cb));
    }



    /**
     * 添加点赞
     */
    public static void addPraise(String textUrl, String id, HttpCallback cb) {
        HttpUrl url = HttpUrl.parse(textUrl)
                .newBuilder()
                .addQueryParameter("activities_id", id)
                .build();
        Request request = new Request.Builder().url(url).build();
        HttpClient.enqueue(request, new AddPraiseRequestCallback(HttpBaseBean.class, cb));
    }

    /**
     * 取消点赞
     */
    public static void deletePraise(String textUrl, String id, HttpCallback cb) {
        HttpUrl url = HttpUrl.parse(textUrl)
                .newBuilder()
                .addQueryParameter("activities_id", id)
                .build();
        Request request = new Request.Builder().url(url).build();
        HttpClient.enqueue(request, new DeletePraiseCallback(HttpBaseBean.class, cb));
    }

    /**
     * 添加先锋活动
     */
    public static void addPioneerActivity(String content, List<String> imagePaths, HttpCallback cb){
        MultipartBuilder mbuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
        mbuilder.addFormDataPart("activities_content", content);
        // Each image becomes its own form part, all under the same part name from
        // AppUtils.getImagePartName and all sent as image/jpeg; a null or empty list sends only
        // the text part.
        if ((imagePaths != null) && (imagePaths.size() > 0)) {
            for (String path : imagePaths) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
                mbuilder.addFormDataPart(AppUtils.getImagePartName(), AppUtils.getFileName(path), body);
            }
        }

        String textUrl = "http://203.0.113.10:8080/djgl/phone/addPioneerActivities.do";
        HttpClient.enqueue(new Request.Builder().url(textUrl)
                .post(mbuilder.build()).build(), new AddPioneerActivityCallback(HttpBaseBean.class, cb));
    }
    /**
     * 添加活动消息
     */
    public static void addBranchActivity(String name, String content, List<String> imagePaths, HttpCallback cb){
        // Same multipart layout as addPioneerActivity with an extra activities_name part, posted
        // to the branch activities endpoint.
        MultipartBuilder mbuilder = new MultipartBuilder().type(MultipartBuilder.FORM);
        mbuilder.addFormDataPart("activities_name", name);
        mbuilder.addFormDataPart("activities_content", content);
        if ((imagePaths != null) && (imagePaths.size() > 0)) {
            for (String path : imagePaths) {
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), new File(path));
                mbuilder.addFormDataPart(AppUtils.getImagePartName(), AppUtils.getFileName(path), body);
            }
        }

        String textUrl = "http://203.0.113.10:8080/djgl/phone/addBranchActivities.do";
        HttpClient.enqueue(new Request.Builder().url(textUrl)
                .post(mbuilder.build()).build(), new AddBranchActivityCallback(HttpBaseBean.class, cb));
    }
    /**
     * 添加评论
     */
    public static void addComment(String textUrl, String activitiesId, String content, HttpCallback cb) {
        // Unlike the praise and delete calls, the activity id travels as a form field in the POST
        // body, next to the comment text.
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("activities_id", activitiesId);
        builder.addFormDataPart("content", content);
        HttpClient.enqueue(new Request.Builder().url(textUrl)
                .post(builder.build()).build(), new AddCommentCallback(HttpBaseBean.class, cb));
    }

    /**
     * Deletes one record by its id through whatever endpoint textUrl names.
     */
    public static void deleteById(String textUrl, String messageId, HttpCallback cb) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        builder.addFormDataPart("id", messageId);

        HttpClient.enqueue(new Request.Builder().url(textUrl)
                .post(builder.build()).build(), new DeleteByIdCallback(HttpBaseBean.class, cb));
    }

    /**
     * 删除最近消息，按群组或按接收用户
     */
    public static void deleteLastMessage(boolean grouped, String id, HttpCallback cb) {
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        // The id is sent as group_id for a group conversation and as to_userid for a one-to-one
        // conversation, so exactly one of the two fields is present.
        if (grouped) {
            builder.addFormDataPart("group_id", id);
        } else {
            builder.addFormDataPart("to_userid", id);
        }

        HttpClient.enqueue(new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/delmeslast.do")
                .post(builder.build()).build(), new DeleteLastMessageCallback(HttpBaseBean.class, cb));
    }

}
