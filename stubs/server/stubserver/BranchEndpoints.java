/*
 * The branch endpoints of the stand-in backend: the branch tree and its members from the
 * "branches" and "users" tables, and the branch and pioneer activities with their likes,
 * comments and pictures from the "activities" table.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BranchEndpoints {

    static void register(StubServer s) {
        String phone = Endpoints.PHONE;

        // One branch's information.
        s.add(phone + "getBranchInfo.do", call -> {
            JsonObject branch = s.find("branches", "orgid", call.param("orgid"));
            if (branch == null) {
                return StubServer.result(0, "");
            }
            JsonObject answer = StubServer.result(1, "");
            answer.add("data", branch);
            return answer;
        });

        // The branches directly under one, paged.
        s.add(phone + "queryZbByPid.do", call -> StubServer.page(call, Endpoints.where(s, "branches", "pid", call.param("orgid"))));

        // The other branches under the same parent as the member's own, paged.
        s.addForMember(phone + "ohterBranchList.do", (call, user) -> {
            JsonObject own = s.find("branches", "orgid", user.get("orgid").getAsString());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : Endpoints.where(s, "branches", "pid", own == null ? "" : own.get("pid").getAsString())) {
                if (!row.getAsJsonObject().get("orgid").equals(own.get("orgid"))) {
                    rows.add(row);
                }
            }
            return StubServer.page(call, rows);
        });

        // A branch's members, paged, without their passwords.
        s.add(phone + "djPersonList.do", call -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : Endpoints.where(s, "users", "orgid", call.param("orgId"))) {
                rows.add(member(row.getAsJsonObject()));
            }
            return StubServer.page(call, rows);
        });

        for (String kind : new String[]{"branch", "pioneer", "virtual"}) {
            String name = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            // Branch and pioneer posts belong to a branch (org_id), virtual ones to a group (group_id).
            String owner = kind.equals("virtual") ? "group_id" : "org_id";
            // A branch's activities of this kind, newest first, as the member sees them.
            s.addForMember(phone + "query" + name + "ActivitiesList.do", (call, user) -> {
                List<JsonElement> rows = new ArrayList<>();
                for (JsonElement row : Endpoints.where(s, "activities", "orgId", call.param(owner))) {
                    if (row.getAsJsonObject().get("kind").getAsString().equals(kind)) {
                        rows.add(0, view(s, row.getAsJsonObject(), user));
                    }
                }
                return StubServer.page(call, rows);
            });

            // A new activity of the member's branch, with its pictures.
            s.addForMember(phone + "add" + name + "Activities.do", (call, user) -> {
                JsonObject activity = new JsonObject();
                activity.addProperty("activitiesId", s.newId(kind.charAt(0) + ""));
                activity.addProperty("kind", kind);
                activity.add("orgId", kind.equals("virtual") ? new JsonPrimitive(call.param("group_id")) : user.get("orgid"));
                activity.add("userId", user.get("userId"));
                activity.addProperty("activities_name", call.param("activities_name") == null ? "" : call.param("activities_name"));
                activity.addProperty("activities_content", call.param("activities_content"));
                activity.addProperty("system_date", Endpoints.now());
                activity.add("praisers", new JsonArray());
                activity.add("comments", new JsonArray());
                JsonArray pictures = new JsonArray();
                for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                    String path = "/djgl/upload/activity-" + s.files.size() + ".jpg";
                    s.files.put(path, file.getValue());
                    JsonObject picture = new JsonObject();
                    picture.addProperty("attach_url", s.url() + path);
                    pictures.add(picture);
                }
                activity.add("attachment", pictures);
                s.table("activities").add(activity);
                return StubServer.result(1, "");
            });

            // Like and unlike by the member.
            s.addForMember(phone + "add" + (kind.equals("branch") ? "" : name) + "Praise.do", (call, user) -> praise(s, call, user, true));
            s.addForMember(phone + "delete" + (kind.equals("branch") ? "" : name) + "Praise.do", (call, user) -> praise(s, call, user, false));

            // Deleted by its author or a manager of the branch or group.
            s.addForMember(phone + "delete" + name + "Activities.do", (call, user) -> {
                JsonObject activity = s.find("activities", "activitiesId", call.param("activities_id"));
                boolean manager = activity != null && manages(s, user, activity.get("orgId").getAsString());
                if (activity == null || !(manager || activity.get("userId").equals(user.get("userId")))) {
                    return StubServer.result(0, "");
                }
                s.table("activities").remove(activity);
                return StubServer.result(1, "");
            });

            // A comment by the member.
            s.addForMember(phone + (kind.equals("branch") ? "addComment.do" : "add" + name + (kind.equals("virtual") ? "ActivitiesComment.do" : "Comment.do")), (call, user) -> {
                JsonObject activity = s.find("activities", "activitiesId", call.param("activities_id"));
                String content = call.param("content");
                if (activity == null || content == null || content.trim().isEmpty()) {
                    return StubServer.result(0, "");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("id", s.newId("c"));
                comment.add("userId", user.get("userId"));
                comment.addProperty("content", content);
                comment.addProperty("system_date", Endpoints.now());
                activity.getAsJsonArray("comments").add(comment);
                return StubServer.result(1, "");
            });
        }

        // A comment removed by its writer or the group's manager.
        s.addForMember(phone + "deleteVirtualActivitiesComment.do", (call, user) -> {
            for (JsonElement row : s.table("activities")) {
                JsonObject activity = row.getAsJsonObject();
                for (JsonElement comment : activity.getAsJsonArray("comments")) {
                    if (comment.getAsJsonObject().get("id").getAsString().equals(call.param("id"))
                            && (comment.getAsJsonObject().get("userId").equals(user.get("userId")) || manages(s, user, activity.get("orgId").getAsString()))) {
                        activity.getAsJsonArray("comments").remove(comment);
                        return StubServer.result(1, "");
                    }
                }
            }
            return StubServer.result(0, "");
        });
    }

    /** A branch's manager, or a group's. */
    static boolean manages(StubServer s, JsonObject user, String owner) {
        JsonObject group = s.find("groups", "group_id", owner);
        if (group != null) {
            return group.get("manager").equals(user.get("userId"));
        }
        return user.has("isPresentOrgManager") && user.get("isPresentOrgManager").getAsInt() == 1;
    }

    static JsonObject member(JsonObject user) {
        JsonObject vo = user.deepCopy();
        vo.remove("password");
        vo.remove("passWordAns");
        return vo;
    }

    static JsonObject praise(StubServer s, StubServer.Call call, JsonObject user, boolean add) {
        JsonObject activity = s.find("activities", "activitiesId", call.param("activities_id"));
        if (activity == null) {
            return StubServer.result(0, "");
        }
        JsonArray praisers = activity.getAsJsonArray("praisers");
        JsonPrimitive me = user.get("userId").getAsJsonPrimitive();
        if (add != praisers.contains(me)) {
            if (add) {
                praisers.add(me);
            } else {
                praisers.remove(me);
            }
        }
        return StubServer.result(1, "");
    }

    /** An activity as the member reads it: authors, likers and commenters by name. */
    static JsonObject view(StubServer s, JsonObject activity, JsonObject user) {
        JsonObject row = activity.deepCopy();
        JsonObject author = s.find("users", "userId", activity.get("userId").getAsString());
        row.addProperty("userName", ChatEndpoints.text(author, "userName"));
        row.addProperty("picpath", ChatEndpoints.text(author, "picpath"));
        JsonArray praisers = new JsonArray();
        for (JsonElement id : activity.getAsJsonArray("praisers")) {
            praisers.add(member(s.find("users", "userId", id.getAsString())));
        }
        row.add("praise_user_list", praisers);
        row.addProperty("praise_number", praisers.size());
        row.addProperty("has_praise", activity.getAsJsonArray("praisers").contains(user.get("userId")) ? 1 : 2);
        JsonArray comments = new JsonArray();
        for (JsonElement element : activity.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject().deepCopy();
            JsonObject writer = s.find("users", "userId", comment.get("userId").getAsString());
            comment.addProperty("user_name", ChatEndpoints.text(writer, "userName"));
            comment.addProperty("picpath", ChatEndpoints.text(writer, "picpath"));
            comments.add(comment);
        }
        row.add("comment_list", comments);
        row.addProperty("comment_number", comments.size());
        row.remove("praisers");
        row.remove("comments");
        return row;
    }
}
