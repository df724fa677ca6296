/*
 * The virtual-branch endpoints of the stand-in backend: groups of members around a kind, each
 * with a manager, members and requests to join, kept in the "groups" table.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class VBranchEndpoints {

    static void register(StubServer s) {
        String phone = Endpoints.PHONE;

        s.add(phone + "getVirtualBranchKindList.do", call -> StubServer.page(call, StubServer.rows(s.table("kinds"))));

        // The member's groups, or every group of one kind; as the member sees them.
        s.addForMember(phone + "getVirtualBranchList.do", (call, user) -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : s.table("groups")) {
                JsonObject group = row.getAsJsonObject();
                String kind = call.param("kind_id");
                if (kind == null ? has(group, "members", user.get("userId")) : group.get("kind_id").getAsString().equals(kind)) {
                    rows.add(view(s, group, user));
                }
            }
            return StubServer.page(call, rows);
        });

        // A new group managed by the member, with the members chosen.
        s.addForMember(phone + "addVirtualBranch.do", (call, user) -> {
            if (empty(call.param("group_name")) || s.find("kinds", "kind_id", call.param("kind_id")) == null) {
                return StubServer.result(0, "");
            }
            JsonObject group = new JsonObject();
            group.addProperty("group_id", s.newId("g"));
            group.add("manager", user.get("userId"));
            JsonArray members = new JsonArray();
            members.add(user.get("userId"));
            if (!empty(call.param("request_user_id"))) {
                for (String id : call.param("request_user_id").split(",")) {
                    members.add(id);
                }
            }
            group.add("members", members);
            group.add("requests", new JsonArray());
            edit(s, call, group);
            s.table("groups").add(group);
            return StubServer.result(1, "");
        });

        s.addForMember(phone + "updateVirtualBranch.do", (call, user) -> {
            JsonObject group = managed(s, call, user);
            if (group == null || empty(call.param("group_name"))) {
                return StubServer.result(0, "");
            }
            edit(s, call, group);
            return StubServer.result(1, "");
        });

        s.addForMember(phone + "dissolveVirtualBranch.do", (call, user) -> {
            JsonObject group = managed(s, call, user);
            if (group == null) {
                return StubServer.result(0, "");
            }
            s.table("groups").remove(group);
            return StubServer.result(1, "");
        });

        // Members found by account, leaving out those already in the group.
        s.add(phone + "getVirtualBranchUserList.do", call -> {
            JsonObject group = s.find("groups", "group_id", call.param("group_id"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : s.table("users")) {
                JsonObject user = row.getAsJsonObject();
                boolean matches = empty(call.param("account")) || user.get("account").getAsString().contains(call.param("account"));
                if (matches && (group == null || !has(group, "members", user.get("userId")))) {
                    rows.add(BranchEndpoints.member(user));
                }
            }
            return StubServer.page(call, rows);
        });

        // The group's members, its manager first, and for its manager the requests to join.
        s.addForMember(phone + "getVirtualBranchUserInfo.do", (call, user) -> {
            JsonObject group = s.find("groups", "group_id", call.param("group_id"));
            if (group == null) {
                return StubServer.result(0, "");
            }
            JsonObject data = new JsonObject();
            data.add("kind_id", group.get("kind_id"));
            boolean manager = group.get("manager").equals(user.get("userId"));
            data.addProperty("is_manager", manager ? 1 : 0);
            JsonArray members = new JsonArray();
            members.add(BranchEndpoints.member(s.find("users", "userId", group.get("manager").getAsString())));
            for (JsonElement id : group.getAsJsonArray("members")) {
                if (!id.equals(group.get("manager"))) {
                    members.add(BranchEndpoints.member(s.find("users", "userId", id.getAsString())));
                }
            }
            data.add("user_list", members);
            JsonArray requests = new JsonArray();
            for (JsonElement id : manager ? group.getAsJsonArray("requests") : new JsonArray()) {
                requests.add(BranchEndpoints.member(s.find("users", "userId", id.getAsString())));
            }
            data.add("request_list", requests);
            JsonObject answer = StubServer.result(1, "");
            answer.add("data", data);
            return answer;
        });

        s.addForMember(phone + "addVirtualbranchUser.do", (call, user) -> {
            JsonObject group = managed(s, call, user);
            JsonPrimitive id = new JsonPrimitive(call.param("user_id") == null ? "" : call.param("user_id"));
            if (group == null || s.find("users", "userId", id.getAsString()) == null || has(group, "members", id)) {
                return StubServer.result(0, "");
            }
            group.getAsJsonArray("members").add(id);
            return StubServer.result(1, "");
        });

        s.addForMember(phone + "delVirtualbranchUser.do", (call, user) -> {
            JsonObject group = managed(s, call, user);
            JsonPrimitive id = new JsonPrimitive(call.param("user_id") == null ? "" : call.param("user_id"));
            if (group == null || id.equals(group.get("manager")) || !group.getAsJsonArray("members").remove(id)) {
                return StubServer.result(0, "");
            }
            return StubServer.result(1, "");
        });

        // A request to join, answered later by the manager.
        s.addForMember(phone + "joinVirtualBranch.do", (call, user) -> {
            JsonObject group = s.find("groups", "group_id", call.param("group_id"));
            if (group == null || has(group, "members", user.get("userId")) || has(group, "requests", user.get("userId"))) {
                return StubServer.result(0, "");
            }
            group.getAsJsonArray("requests").add(user.get("userId"));
            return StubServer.result(1, "");
        });

        // The manager's answer: status 1 lets the member in, 0 refuses.
        s.addForMember(phone + "judzeJonVirtualBranch.do", (call, user) -> {
            JsonObject group = managed(s, call, user);
            JsonPrimitive id = new JsonPrimitive(call.param("user_id") == null ? "" : call.param("user_id"));
            if (group == null || !group.getAsJsonArray("requests").remove(id)) {
                return StubServer.result(0, "");
            }
            if ("1".equals(call.param("status"))) {
                group.getAsJsonArray("members").add(id);
            }
            return StubServer.result(1, "");
        });
    }

    static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    static boolean has(JsonObject group, String list, JsonElement userId) {
        return group.getAsJsonArray(list).contains(userId);
    }

    /** The group named by group_id if the member manages it, else null. */
    static JsonObject managed(StubServer s, StubServer.Call call, JsonObject user) {
        JsonObject group = s.find("groups", "group_id", call.param("group_id"));
        return group != null && group.get("manager").equals(user.get("userId")) ? group : null;
    }

    /** Name, description, kind and picture from the form. */
    static void edit(StubServer s, StubServer.Call call, JsonObject group) {
        group.addProperty("group_name", call.param("group_name"));
        group.addProperty("remark", call.param("remark") == null ? "" : call.param("remark"));
        if (s.find("kinds", "kind_id", call.param("kind_id")) != null) {
            group.addProperty("kind_id", call.param("kind_id"));
        }
        byte[] picture = call.files.get("pic");
        if (picture != null) {
            String path = "/djgl/upload/group-" + s.files.size() + ".jpg";
            s.files.put(path, picture);
            group.addProperty("group_photo", s.url() + path);
        }
    }

    static JsonObject view(StubServer s, JsonObject group, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"group_id", "group_name", "group_photo", "remark", "kind_id"}) {
            row.add(field, group.has(field) ? group.get(field) : new JsonPrimitive(""));
        }
        row.addProperty("kind_name", ChatEndpoints.text(s.find("kinds", "kind_id", group.get("kind_id").getAsString()), "kind_name"));
        row.addProperty("group_number", group.getAsJsonArray("members").size());
        row.addProperty("is_manager", group.get("manager").equals(user.get("userId")) ? 1 : 0);
        row.addProperty("has_joined", has(group, "members", user.get("userId")) ? 1 : 0);
        return row;
    }
}
