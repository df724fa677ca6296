/*
 * The chat endpoints of the stand-in backend: messages are kept in the "messages" table in the
 * order they were sent, attachments are kept and served back, and histories and the list of
 * conversations are computed from them for the asking member.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatEndpoints {

    static void register(StubServer s) {
        // A message from the session member to a member (to_userid), a group (group_id) or a branch
        // (org_id); an attached file is kept and its address stored.
        s.addForMember(Endpoints.PHONE + "phone_sendmes.do", (call, user) -> {
            JsonObject message = new JsonObject();
            message.addProperty("chat_id", s.newId("m"));
            message.addProperty("from_userid", user.get("userId").getAsString());
            for (String field : new String[]{"to_userid", "group_id", "org_id", "chat_content", "address", "local_file_address"}) {
                if (call.param(field) != null) {
                    message.addProperty(field, call.param(field));
                }
            }
            message.addProperty("chat_type", StubServer.parse(call.param("chat_type"), 1));
            message.addProperty("voice_time", StubServer.parse(call.param("voice_time"), 0));
            message.addProperty("local_file_size", Long.parseLong(call.param("local_file_size") == null ? "0" : call.param("local_file_size")));
            message.addProperty("chat_lat", Double.parseDouble(call.param("chat_lat") == null ? "0" : call.param("chat_lat")));
            message.addProperty("chat_lng", Double.parseDouble(call.param("chat_lng") == null ? "0" : call.param("chat_lng")));
            message.addProperty("chat_time", Endpoints.now());
            for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
                String local = call.param("local_file_address");
                String name = file.getKey().equals("thumb") || local == null ? file.getKey() : local.substring(local.lastIndexOf('/') + 1);
                String path = "/djgl/upload/" + s.files.size() + "/" + name.replaceAll("[^A-Za-z0-9._-]", "");
                s.files.put(path, file.getValue());
                message.addProperty(file.getKey().equals("thumb") ? "press_url" : "attach_url", s.url() + path);
            }
            s.table("messages").add(message);
            return StubServer.result(1, "");
        });

        // One-to-one history: page 0 holds the newest messages, oldest first.
        s.addForMember(Endpoints.PHONE + "mccChat.do", (call, user) ->
                history(s, call, user, key(user.get("userId").getAsString(), call.param("to_userid"))));

        // Group or branch history, marked read for the member.
        s.addForMember(Endpoints.PHONE + "phone_mgc.do", (call, user) -> {
            String key = call.param("group_id") != null ? call.param("group_id") : call.param("org_id");
            JsonObject read = new JsonObject();
            read.addProperty("userId", user.get("userId").getAsString());
            read.addProperty("key", key);
            read.addProperty("count", visible(s, user, key).size());
            s.table("chatRead").add(read);
            return history(s, call, user, key);
        });

        // The member's conversations, each with its last message, newest first.
        s.addForMember(Endpoints.PHONE + "chatList.do", (call, user) -> {
            String me = user.get("userId").getAsString();
            Map<String, JsonObject> last = new LinkedHashMap<>();
            for (JsonElement row : s.table("messages")) {
                JsonObject message = row.getAsJsonObject();
                String key = conversation(s, message, me, user);
                if (key != null && visible(s, user, key).contains(message)) {
                    last.remove(key);
                    last.put(key, message);
                }
            }
            List<JsonElement> rows = new ArrayList<>();
            for (Map.Entry<String, JsonObject> entry : last.entrySet()) {
                JsonObject message = entry.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("neartime", message.get("chat_time").getAsString());
                row.add("chat_type", message.get("chat_type"));
                row.addProperty("chat_content", text(message, "chat_content"));
                if (entry.getKey().contains(":")) {
                    String peer = text(message, "from_userid").equals(me) ? text(message, "to_userid") : text(message, "from_userid");
                    JsonObject other = s.find("users", "userId", peer);
                    row.addProperty("messagetype", 1);
                    row.addProperty("from_userid", peer);
                    row.addProperty("from_name", text(other, "userName"));
                    row.addProperty("from_headphoto", text(other, "picpath"));
                } else {
                    row.addProperty("messagetype", 2);
                    row.addProperty("group_id", entry.getKey());
                    row.addProperty("group_name", groupName(s, entry.getKey()));
                }
                rows.add(0, row);
            }
            return StubServer.page(call, rows);
        });

        // Removes a conversation (to_userid or group_id) for the member: earlier messages no longer
        // show to them.
        s.addForMember(Endpoints.PHONE + "delmeslast.do", (call, user) -> {
            String key = call.param("group_id") != null ? call.param("group_id")
                    : call.param("to_userid") != null ? key(user.get("userId").getAsString(), call.param("to_userid")) : null;
            if (key == null) {
                return StubServer.result(0, "");
            }
            JsonObject cleared = new JsonObject();
            cleared.addProperty("userId", user.get("userId").getAsString());
            cleared.addProperty("key", key);
            cleared.addProperty("upTo", s.table("messages").size());
            s.table("chatCleared").add(cleared);
            return StubServer.result(1, "");
        });

        // The members of a group chat.
        s.add(Endpoints.PHONE + "djGroupChatList.do", call -> {
            JsonObject group = s.find("groups", "group_id", call.param("groupId"));
            if (group == null) {
                return StubServer.result(0, "");
            }
            JsonArray people = new JsonArray();
            for (JsonElement id : group.getAsJsonArray("members")) {
                JsonObject member = s.find("users", "userId", id.getAsString());
                JsonObject person = new JsonObject();
                person.addProperty("groupUserName", text(member, "userName"));
                person.addProperty("groupUserPicpath", text(member, "picpath"));
                people.add(person);
            }
            JsonObject answer = StubServer.result(1, "");
            answer.add("data", people);
            return answer;
        });

        // The push token of a member's device.
        s.add("/djgl/synchronize/update_user.do", call -> {
            JsonObject user = s.find("users", "userId", call.param("user_id"));
            if (user == null || call.param("token") == null) {
                return StubServer.result(0, "");
            }
            user.addProperty("pushToken", call.param("token"));
            return StubServer.result(1, "");
        });

        // How many messages of the member's branch chat they have not read yet.
        s.addForMember(Endpoints.PHONE + "phone_ulmc.do", (call, user) -> {
            String key = call.param("org_id");
            int read = 0;
            for (JsonElement row : Endpoints.where(s, "chatRead", "key", key)) {
                if (text(row.getAsJsonObject(), "userId").equals(user.get("userId").getAsString())) {
                    read = row.getAsJsonObject().get("count").getAsInt();
                }
            }
            JsonObject answer = StubServer.result(1, "");
            answer.addProperty("message_count", visible(s, user, key).size() - read);
            return answer;
        });
    }

    /** The key of a one-to-one conversation, the same from both sides. */
    static String key(String a, String b) {
        return a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
    }

    /** The conversation a message belongs to, if the member is in it; else null. */
    static String conversation(StubServer s, JsonObject message, String me, JsonObject user) {
        if (message.has("to_userid")) {
            String from = text(message, "from_userid");
            String to = text(message, "to_userid");
            return from.equals(me) || to.equals(me) ? key(from, to) : null;
        }
        String key = message.has("group_id") ? text(message, "group_id") : text(message, "org_id");
        JsonObject group = s.find("groups", "group_id", key);
        boolean member = group != null && group.getAsJsonArray("members").toString().contains("\"" + me + "\"");
        return key.equals(text(user, "orgid")) || member ? key : null;
    }

    /** The messages of a conversation that the member has not removed, oldest first. */
    static List<JsonObject> visible(StubServer s, JsonObject user, String key) {
        String me = user.get("userId").getAsString();
        int upTo = 0;
        for (JsonElement row : Endpoints.where(s, "chatCleared", "key", key)) {
            if (text(row.getAsJsonObject(), "userId").equals(me)) {
                upTo = row.getAsJsonObject().get("upTo").getAsInt();
            }
        }
        List<JsonObject> messages = new ArrayList<>();
        JsonArray table = s.table("messages");
        for (int i = upTo; i < table.size(); i++) {
            JsonObject message = table.get(i).getAsJsonObject();
            String of = message.has("to_userid") ? key(text(message, "from_userid"), text(message, "to_userid"))
                    : message.has("group_id") ? text(message, "group_id") : text(message, "org_id");
            if (of.equals(key)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** One page of a conversation as the member sees it, under "response". */
    static JsonObject history(StubServer s, StubServer.Call call, JsonObject user, String key) {
        List<JsonObject> messages = visible(s, user, key);
        int page = StubServer.parse(call.param("page"), 0);
        int limit = StubServer.parse(call.param("limit"), 20);
        int end = Math.max(0, messages.size() - page * limit);
        JsonArray rows = new JsonArray();
        for (JsonObject message : messages.subList(Math.max(0, end - limit), end)) {
            JsonObject row = message.deepCopy();
            JsonObject sender = s.find("users", "userId", text(message, "from_userid"));
            row.addProperty("isComMess", !text(message, "from_userid").equals(user.get("userId").getAsString()));
            row.addProperty("user_id", text(message, "from_userid"));
            row.addProperty("name", text(sender, "userName"));
            row.addProperty("logo", text(sender, "picpath"));
            rows.add(row);
        }
        JsonObject answer = StubServer.result(1, "");
        answer.add("response", rows);
        return answer;
    }

    static String groupName(StubServer s, String key) {
        JsonObject group = s.find("groups", "group_id", key);
        return group != null ? text(group, "group_name") : text(s.find("branches", "orgid", key), "orgName");
    }

    static String text(JsonObject row, String field) {
        return row == null || !row.has(field) || row.get(field).isJsonNull() ? "" : row.get(field).getAsString();
    }
}
